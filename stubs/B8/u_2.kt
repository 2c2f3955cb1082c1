// Stands for kotlinx.coroutines.channels.ProducerScope (R8 typed it as ProducerCoroutine).
package B8

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias u_2 = ProducerScope<Any?>

/** ProducerScope.channel */
val ProducerScope<Any?>.d: SendChannel<Any?> get() = channel

/** SendChannel.send(element) */
suspend fun SendChannel<Any?>.J(element: Any?) = send(element)
