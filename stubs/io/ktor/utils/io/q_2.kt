// Stands for io.ktor.utils.io.ByteReadChannelOperationsKt (q_2.c = ByteReadChannel.cancel()) and
// ByteWriteChannelOperationsKt (q_2.a = its private NO_CALLBACK continuation, read from the real field).
package io.ktor.utils.io

object q_2 {
    @JvmStatic
    fun c(channel: ByteReadChannel) = channel.cancel()

    @JvmStatic
    val a: kotlin.coroutines.Continuation<Any?> by lazy {
        @Suppress("UNCHECKED_CAST")
        Class.forName("io.ktor.utils.io.ByteWriteChannelOperationsKt").getDeclaredField("NO_CALLBACK")
            .apply { isAccessible = true }.get(null) as kotlin.coroutines.Continuation<Any?>
    }
}
