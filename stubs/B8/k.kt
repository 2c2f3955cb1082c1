// Stands for kotlinx.coroutines.channels.BufferedChannelKt (k.l = CHANNEL_CLOSED).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B8

object k {
    @JvmStatic
    val l: Any get() = kotlinx.coroutines.channels.CHANNEL_CLOSED
}
