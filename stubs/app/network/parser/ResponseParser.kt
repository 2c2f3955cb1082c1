// Stands for io.ktor.client.statement.request: ResponseParser.forResponse(response) is HttpResponse.request.
package app.network.parser

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request

object ResponseParser {
    /** HttpResponse.request */
    fun forResponse(response: HttpResponse): HttpRequest = response.request
}
