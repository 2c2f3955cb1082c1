// Stands for io.ktor.client.plugins.ResponseException.
package s7

typealias W_2 = io.ktor.client.plugins.ResponseException
