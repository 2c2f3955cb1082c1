/*
 * Attaches once, only while the owner is still INITIALIZED: attaching runs the callback, then
 * registers a StateObserver on the owner's lifecycle and marks the restarter attached.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner
import java.io.Serializable
import nav.state.StateObserver

internal class SavedStateRestarter(
    private val owner: SavedStateRegistryOwner,
    private val callback: () -> Unit,
) {
    private val lock = Any()

    private var enabled = true
    private var attached = false

    private var pendingState: Serializable = LinkedHashMap<String, Any>()

    fun attach() {
        if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        // A second attach throws IllegalStateException here, before the callback can run again.
        check(!attached) { "SavedStateRegistry was already attached." }
        callback()
        owner.lifecycle.addObserver(StateObserver(1, this))
        attached = true
    }
}
