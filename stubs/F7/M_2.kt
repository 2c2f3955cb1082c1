// Stands for io.ktor.http.Url.
package F7

typealias M_2 = io.ktor.http.Url

/** `url.a`: Url.host */
val io.ktor.http.Url.a: String get() = host

/** `url.j`: Url.protocol */
val io.ktor.http.Url.j: io.ktor.http.URLProtocol get() = protocol

/** `protocol.a`: URLProtocol.name */
val io.ktor.http.URLProtocol.a: String get() = name
