// Stands for io.ktor.client.statement.HttpResponse and the members the remote sources read of it.
package app.network.response

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod

typealias HttpResponse = io.ktor.client.statement.HttpResponse

/** HttpResponse.request */
fun HttpResponse.parse(): HttpRequest = request

/** HttpRequest.method */
fun HttpRequest.contentType(): HttpMethod = method

/** HttpResponse.call */
val HttpResponse.bodyReader: HttpClientCall get() = call

/** HttpClientCall.body<T>() */
suspend inline fun <reified T> HttpClientCall.read(): T = body()
