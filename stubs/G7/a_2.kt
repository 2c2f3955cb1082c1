// Stands for io.ktor.http.auth.HeaderValueEncoding.
package G7

typealias a_2 = io.ktor.http.auth.HeaderValueEncoding
