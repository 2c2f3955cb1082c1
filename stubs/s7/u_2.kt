// Stands for io.ktor.client.plugins.HttpCallValidatorKt$HttpCallValidator$2$1 (HttpCallValidator's SetupRequest
// handler, a private class built by reflection as it stands).
package s7

import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun u_2(expectSuccess: Boolean, completion: Continuation<*>?): suspend (HttpRequestBuilder) -> Unit =
    Class.forName("io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$1")
        .getDeclaredConstructor(Boolean::class.javaPrimitiveType, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(expectSuccess, completion) as suspend (HttpRequestBuilder) -> Unit
