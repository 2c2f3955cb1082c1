// Stands for io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$2$2 (HttpPlainText's response body transformer,
// a private class built by reflection as it stands).
package s7

import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun F_2(responseCharsetFallback: Charset?, completion: Continuation<*>?): suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any? =
    Class.forName("io.ktor.client.plugins.HttpPlainTextKt\$HttpPlainText\$2\$2")
        .getDeclaredConstructor(Charset::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(responseCharsetFallback, completion)
        as suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?
