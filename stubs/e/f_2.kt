// Stands for an R8-merged group of library suspend lambdas; kind 3 is io.ktor.client.plugins.BodyProgressKt
// $BodyProgress$1$1 (BodyProgress's AfterRenderHook handler, a private class built by reflection).
package e

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun f_2(kind: Int, completion: Continuation<*>?): suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent? =
    when (kind) {
        3 -> Class.forName("io.ktor.client.plugins.BodyProgressKt\$BodyProgress\$1\$1")
            .getDeclaredConstructor(Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(completion) as suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?
        else -> throw IllegalArgumentException("e.f_2 kind $kind is not joined")
    }
