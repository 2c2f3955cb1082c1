// Stands for kotlinx.coroutines.channels.SendChannel (the snapshot flows' channels: runAndWatch(channel, block),
// MultiSubscriptionSnapshotFlowManager.Add(obj, channel)); A = trySend (its shrunk name, shared with y_2).
package B8

import kotlinx.coroutines.channels.SendChannel

typealias m_2 = SendChannel<Any?>

/** `channel.A(element)`: SendChannel.trySend(element) */
fun SendChannel<Any?>.A(element: Any?) {
    trySend(element)
}
