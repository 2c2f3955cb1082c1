// Stands for io.ktor.client.plugins.HttpRequestRetryKt$HttpRequestRetry$2$1 (HttpRequestRetry's onRequest handler,
// a private class built by reflection as it stands).
@file:JvmName("HttpRequestRetryRequestLambdaKt")

package s7

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun S_2(maxRetries: Int, completion: Continuation<*>?): suspend OnRequestContext.(HttpRequestBuilder, Any) -> Unit =
    Class.forName("io.ktor.client.plugins.HttpRequestRetryKt\$HttpRequestRetry\$2\$1")
        .getDeclaredConstructor(Int::class.javaPrimitiveType, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(maxRetries, completion) as suspend OnRequestContext.(HttpRequestBuilder, Any) -> Unit
