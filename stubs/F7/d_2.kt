// Stands for io.ktor.http.ContentType.Application (d_2.a = Json).
package F7

import io.ktor.http.ContentType

object d_2 {
    @JvmField
    val a: ContentType = ContentType.Application.Json
}
