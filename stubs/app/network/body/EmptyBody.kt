// Stands for io.ktor.client.utils.EmptyContent (the empty request body) and io.ktor.http.contentType on a request.
package app.network.body

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType

typealias EmptyBody = io.ktor.client.utils.EmptyContent

/** io.ktor.http.contentType(type) */
fun HttpRequestBuilder.setContentType(type: ContentType) = contentType(type)
