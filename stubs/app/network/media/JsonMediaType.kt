// Stands for io.ktor.http.ContentType.Application: the JSON body type.
package app.network.media

object JsonMediaType {
    val json = io.ktor.http.ContentType.Application.Json
}
