// Stands for io.ktor.client.plugins.HttpRequestRetryKt$HttpRequestRetry$2$2 (HttpRequestRetry's Send handler,
// a private class built by reflection as it stands).
package s7

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

/** Arguments in the library's order: shouldRetry, shouldRetryOnException, maxRetries, delayMillis, modifyRequest, the plugin builder, delay. */
@Suppress("UNCHECKED_CAST")
fun T_2(
    shouldRetry: Any,
    shouldRetryOnException: Any,
    maxRetries: Int,
    delayMillis: Any,
    modifyRequest: Any,
    install: ClientPluginBuilder<*>,
    delay: Any,
    completion: Continuation<*>?,
): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall =
    Class.forName("io.ktor.client.plugins.HttpRequestRetryKt\$HttpRequestRetry\$2\$2")
        .getDeclaredConstructor(
            Function3::class.java,
            Function3::class.java,
            Int::class.javaPrimitiveType,
            Function2::class.java,
            Function2::class.java,
            ClientPluginBuilder::class.java,
            Function2::class.java,
            Continuation::class.java,
        )
        .apply { isAccessible = true }
        .newInstance(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, modifyRequest, install, delay, completion)
        as suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall
