// Stands for an R8-merged pair of library suspend lambdas: kind 0 is io.ktor.client.plugins.HttpCallValidatorKt
// $HttpCallValidator$2$3 (RequestError handler), kind 1 is ...$2$4 (ReceiveError handler); built by reflection.
package s7

import io.ktor.client.request.HttpRequest
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun v_2(handlers: List<*>, completion: Continuation<*>?, kind: Int): suspend (HttpRequest, Throwable) -> Throwable? {
    val name = when (kind) {
        0 -> "io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$3"
        1 -> "io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$4"
        else -> throw IllegalArgumentException("s7.v_2 kind $kind is not joined")
    }
    return Class.forName(name)
        .getDeclaredConstructor(List::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(handlers, completion) as suspend (HttpRequest, Throwable) -> Throwable?
}
