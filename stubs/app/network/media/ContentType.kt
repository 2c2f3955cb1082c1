// Stands for io.ktor.http.HttpMethod: the request methods, under the name app.network.media.ContentType.
package app.network.media

import io.ktor.http.HttpMethod

object ContentType {
    val Get = HttpMethod.Get
    val Post = HttpMethod.Post
}
