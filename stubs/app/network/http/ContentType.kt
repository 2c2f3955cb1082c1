// Stands for io.ktor.http.HttpMethod: the request methods, as the tests source names them.
package app.network.http

import io.ktor.http.HttpMethod

object ContentType {
    val Json = HttpMethod.Get
    val JsonBody = HttpMethod.Post
}
