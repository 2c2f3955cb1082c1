// Stands for io.ktor.client.request.HttpRequestBuilder, with its setters written to chain (each returns the builder).
package app.network.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.url as setUrlString

/**
 * accept here sets the request method, unlike ktor's accept(ContentType), which adds an Accept
 * header.
 */
typealias RequestBuilder = HttpRequestBuilder

/** io.ktor.client.request.url(urlString) */
fun HttpRequestBuilder.url(urlString: String): HttpRequestBuilder = apply { setUrlString(urlString) }

/** io.ktor.client.request.parameter(key, value) */
fun HttpRequestBuilder.attribute(key: String, value: Any?): HttpRequestBuilder = apply { parameter(key, value) }

/** HttpRequestBuilder.method */
fun HttpRequestBuilder.accept(method: HttpMethod): HttpRequestBuilder = apply { this.method = method }

/** io.ktor.http.contentType(type) */
fun HttpRequestBuilder.setContentType(type: ContentType): HttpRequestBuilder = apply { contentType(type) }

/** io.ktor.client.request.setBody(body) */
inline fun <reified T> HttpRequestBuilder.body(body: T): HttpRequestBuilder = apply { setBody(body) }
