// Stands for io.ktor.utils.io.ByteReadChannelOperationsKt (q_2.c = ByteReadChannel.cancel()).
package io.ktor.utils.io

object q_2 {
    @JvmStatic
    fun c(channel: ByteReadChannel) = channel.cancel()
}
