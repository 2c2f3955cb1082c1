// Stands for io.ktor.client.plugins.HttpRetryShouldRetryContext (the receiver of HttpRequestRetry's retry predicates).
package retry

typealias RetryScope = io.ktor.client.plugins.HttpRetryShouldRetryContext
