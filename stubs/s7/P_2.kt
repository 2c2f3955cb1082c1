// Stands for io.ktor.client.plugins.HttpRequestRetryConfig (its internal settings under their shrunk names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s7

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

typealias P_2 = HttpRequestRetryConfig

/** HttpRequestRetryConfig.shouldRetry */
val HttpRequestRetryConfig.a: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
    get() = shouldRetry

/** HttpRequestRetryConfig.shouldRetryOnException */
val HttpRequestRetryConfig.b: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
    get() = shouldRetryOnException

/** HttpRequestRetryConfig.delayMillis */
val HttpRequestRetryConfig.c: HttpRetryDelayContext.(Int) -> Long
    get() = delayMillis

/** HttpRequestRetryConfig.delay */
val HttpRequestRetryConfig.d: suspend (Long) -> Unit
    get() = delay

/** HttpRequestRetryConfig.modifyRequest */
val HttpRequestRetryConfig.e: HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit
    get() = modifyRequest

/** HttpRequestRetryConfig.maxRetries */
val HttpRequestRetryConfig.f: Int
    get() = maxRetries
