// Stands for an R8-merged group of library suspend lambdas (private classes, built by reflection as they stand):
// y_2(validators, c, 2) is io.ktor.client.plugins.HttpCallValidatorKt$HttpCallValidator$2$2 (its Send handler);
// y_2(install, c, 3) is io.ktor.client.plugins.HttpRequestLifecycleKt$HttpRequestLifecycle$1$1.
package C8

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun y_2(validators: List<*>, completion: Continuation<*>?, kind: Int): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall =
    when (kind) {
        2 -> Class.forName("io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$2")
            .getDeclaredConstructor(List::class.java, Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(validators, completion) as suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall
        else -> throw IllegalArgumentException("C8.y_2 kind $kind is not joined")
    }

@Suppress("UNCHECKED_CAST")
fun y_2(install: ClientPluginBuilder<*>, completion: Continuation<*>?, kind: Int): suspend (HttpRequestBuilder, suspend () -> Unit) -> Unit =
    when (kind) {
        3 -> Class.forName("io.ktor.client.plugins.HttpRequestLifecycleKt\$HttpRequestLifecycle\$1\$1")
            .getDeclaredConstructor(ClientPluginBuilder::class.java, Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(install, completion) as suspend (HttpRequestBuilder, suspend () -> Unit) -> Unit
        else -> throw IllegalArgumentException("C8.y_2 kind $kind is not joined")
    }
