// Stands for io.ktor.client.plugins.ResponseException, the client's request exception the remote sources catch.
package exceptions

typealias ApiException = io.ktor.client.plugins.ResponseException
