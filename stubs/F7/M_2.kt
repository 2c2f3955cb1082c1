// Stands for io.ktor.http.Url.
package F7

typealias M_2 = io.ktor.http.Url
