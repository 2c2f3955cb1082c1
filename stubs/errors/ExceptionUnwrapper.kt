// Stands for io.ktor.client.utils.ExceptionUtilsJvmKt (unwrapCancellationException).
package errors

import io.ktor.client.utils.unwrapCancellationException

object ExceptionUnwrapper {
    @JvmStatic
    fun unwrap(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
