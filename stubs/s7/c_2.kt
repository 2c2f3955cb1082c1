// Stands for an R8-merged group of library suspend lambdas; kind 2 is io.ktor.client.plugins.BodyProgressKt
// $BodyProgress$1$2 (BodyProgress's AfterReceiveHook handler, a private class built by reflection).
@file:JvmName("BodyProgressReceiveLambdaKt")

package s7

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun c_2(kind: Int, completion: Continuation<*>?): suspend (HttpResponse) -> HttpResponse? =
    when (kind) {
        2 -> Class.forName("io.ktor.client.plugins.BodyProgressKt\$BodyProgress\$1\$2")
            .getDeclaredConstructor(Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(completion) as suspend (HttpResponse) -> HttpResponse?
        else -> throw IllegalArgumentException("s7.c_2 kind $kind is not joined")
    }
