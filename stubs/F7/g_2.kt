// Stands for io.ktor.http.ContentType.
package F7

typealias g_2 = io.ktor.http.ContentType
