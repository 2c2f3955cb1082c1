// Shrunk member of io.ktor.client.request.HttpRequest.
package A7

import io.ktor.client.request.HttpRequest
import io.ktor.http.HttpMethod

/** HttpRequest.method */
fun HttpRequest.U(): HttpMethod = method
