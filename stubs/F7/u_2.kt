// Stands for io.ktor.http.HttpMessage; also the shrunk member of io.ktor.http.Headers it leads to.
package F7

import io.ktor.http.Headers
import io.ktor.http.HttpMessage

typealias u_2 = HttpMessage

/** HttpMessage.headers */
fun HttpMessage.a(): Headers = headers

/** Headers.get(name) */
fun Headers.h(name: String): String? = get(name)
