// Stands for io.ktor.http.ContentType.Application: the JSON body type.
package app.network.http

object JsonMediaType {
    val Default = io.ktor.http.ContentType.Application.Json
}
