package i3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.update.UpdateChecker2

/**
 * R8's group of lifecycle observers, picked by [kind]: 2 the update gate's (app.ui.actions.ActionHandler kind 20),
 * which on each resume lets the gate show a waiting prompt.
 */
class d_2(private val kind: Int, private val captured: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            2 -> if (event == Lifecycle.Event.ON_RESUME) (captured as UpdateChecker2).showPromptIfNeeded()
            else -> throw IllegalStateException("d_2 kind $kind has no user")
        }
    }
}
