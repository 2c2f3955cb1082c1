// Stands for an R8-merged group of library suspend lambdas (private classes, built by reflection as they stand):
// a_2(3, c) is io.ktor.client.plugins.DoubleReceivePluginKt$SaveBody$1$1 (SaveBody's receive interceptor);
// a_2(install, c, 3) is io.ktor.client.plugins.HttpRedirectKt$HttpRedirect$2$1 (HttpRedirect's Send handler).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m7

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun a_2(kind: Int, completion: Continuation<*>?): suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit =
    when (kind) {
        3 -> Class.forName("io.ktor.client.plugins.DoubleReceivePluginKt\$SaveBody\$1\$1")
            .getDeclaredConstructor(Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(completion) as suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit
        else -> throw IllegalArgumentException("m7.a_2 kind $kind is not joined")
    }

/** HttpRedirect's handler reads checkHttpMethod and allowHttpsDowngrade from the plugin config, as the library does. */
@Suppress("UNCHECKED_CAST")
fun a_2(install: ClientPluginBuilder<*>, completion: Continuation<*>?, kind: Int): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall =
    when (kind) {
        3 -> {
            val config = install.pluginConfig as HttpRedirectConfig
            Class.forName("io.ktor.client.plugins.HttpRedirectKt\$HttpRedirect\$2\$1")
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ClientPluginBuilder::class.java,
                    Continuation::class.java,
                )
                .apply { isAccessible = true }
                .newInstance(config.checkHttpMethod, config.allowHttpsDowngrade, install, completion)
                as suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall
        }
        else -> throw IllegalArgumentException("m7.a_2 kind $kind is not joined")
    }
