// Stands for io.ktor.client.statement.request: ResponseParser.parse(response) is HttpResponse.request.
package app.network.parse

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request

object ResponseParser {
    /** HttpResponse.request */
    fun parse(response: HttpResponse): HttpRequest = response.request
}
