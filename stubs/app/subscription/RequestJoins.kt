// Stands for the ktor request and response members the subscription sources call by other names:
// HttpRequestBuilder.method and bodyType, HttpResponse.call, HttpClientCall.body(TypeInfo), HttpRequest.method,
// HttpStatusCode.value.
package app.subscription

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

/** HttpRequestBuilder.method */
fun HttpRequestBuilder.method(method: HttpMethod) {
    this.method = method
}

/** HttpRequestBuilder.bodyType */
fun HttpRequestBuilder.setTypeInfo(info: app.network.type.TypeInfo) {
    bodyType = io.ktor.util.reflect.TypeInfo(info.kClass, info.type)
}

/** HttpResponse.call */
fun HttpResponse.bodyReader(): HttpClientCall = call

/** HttpClientCall.body(typeInfo) */
suspend fun HttpClientCall.read(info: app.network.type.TypeInfo): Any =
    body(io.ktor.util.reflect.TypeInfo(info.kClass, info.type))

/** HttpRequest.method */
fun HttpRequest.contentType(): HttpMethod = method

/** HttpStatusCode.value */
val HttpStatusCode.code: Int get() = value
