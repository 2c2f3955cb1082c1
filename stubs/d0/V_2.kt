// Stands for androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager$Add (a private class of compose-runtime,
// built by reflection).
package d0

import kotlinx.coroutines.channels.SendChannel

/** `V_2(obj, channel)`: the library's own subscription change "add obj for channel", constructed as it stands. */
fun V_2(obj: Any?, channel: SendChannel<*>): Any =
    Class.forName("androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager\$Add")
        .getDeclaredConstructor(Any::class.java, SendChannel::class.java)
        .apply { isAccessible = true }
        .newInstance(obj, channel)
