// Stands for io.ktor.http.HttpMessageBuilder; also the shrunk member of io.ktor.http.HeadersBuilder it leads to.
package F7

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder

typealias v_2 = HttpMessageBuilder

/** HttpMessageBuilder.headers */
fun HttpMessageBuilder.a(): HeadersBuilder = headers

/** HeadersBuilder.get(name) */
fun HeadersBuilder.A(name: String): String? = get(name)
