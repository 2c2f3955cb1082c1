// Stands for io.ktor.client.request.HttpRequestBuilder.
package A7

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo

typealias d_2 = HttpRequestBuilder

/** HttpRequestBuilder.url */
val HttpRequestBuilder.a: URLBuilder get() = url

/** HttpRequestBuilder.method */
var HttpRequestBuilder.b: HttpMethod
    get() = method
    set(value) {
        method = value
    }

/** HttpRequestBuilder.method = value */
fun HttpRequestBuilder.c(value: HttpMethod) {
    method = value
}

/** HttpRequestBuilder.body */
var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        body = value
    }

/** HttpRequestBuilder.bodyType = value */
fun HttpRequestBuilder.b(value: TypeInfo?) {
    bodyType = value
}

/** HttpRequestBuilder.headers */
val HttpRequestBuilder.c: io.ktor.http.HeadersBuilder get() = headers
