// Stands for io.ktor.client.plugins.HttpRequestTimeoutException.
package retry

typealias ApiException = io.ktor.client.plugins.HttpRequestTimeoutException
