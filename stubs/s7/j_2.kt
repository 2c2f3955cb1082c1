// Stands for an R8-merged group of library suspend lambdas; kind 2 is io.ktor.client.plugins
// .DefaultResponseValidationKt$addDefaultResponseValidation$1$1 (the default response validator, built by reflection).
package s7

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun j_2(kind: Int, completion: Continuation<*>?): suspend (HttpResponse) -> Unit =
    when (kind) {
        2 -> Class.forName("io.ktor.client.plugins.DefaultResponseValidationKt\$addDefaultResponseValidation\$1\$1")
            .getDeclaredConstructor(Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(completion) as suspend (HttpResponse) -> Unit
        else -> throw IllegalArgumentException("s7.j_2 kind $kind is not joined")
    }
