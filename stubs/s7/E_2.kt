// Stands for io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$2$1 (HttpPlainText's RenderRequestHook handler,
// a private class built by reflection as it stands).
package s7

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun E_2(acceptCharsetHeader: String?, requestCharset: Charset, completion: Continuation<*>?): suspend (HttpRequestBuilder, Any) -> OutgoingContent? =
    Class.forName("io.ktor.client.plugins.HttpPlainTextKt\$HttpPlainText\$2\$1")
        .getDeclaredConstructor(String::class.java, Charset::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(acceptCharsetHeader, requestCharset, completion) as suspend (HttpRequestBuilder, Any) -> OutgoingContent?
