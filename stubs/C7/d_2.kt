// Stands for io.ktor.client.statement.HttpResponse; also the shrunk member of HttpClientCall it leads to.
package C7

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo

typealias d_2 = HttpResponse

/** HttpResponse.status */
fun HttpResponse.e(): HttpStatusCode = status

/** HttpResponse.call */
fun HttpResponse.l(): HttpClientCall = call

/** HttpClientCall.body(info) */
suspend fun HttpClientCall.a(info: TypeInfo): Any = body(info)
