/*
 * Wraps a back stack entry by copying its fields and pairing it with a saved-state controller and
 * its own lifecycle registry. updateState is the sync point. Its first call attaches and restores
 * saved state once, and every call moves the lifecycle to the lower of hostState and
 * maxLifecycleState.
 */
package nav.state

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.P_2
import androidx.lifecycle.T_2
import app.lazyinit.LazyInitializer
import app.navigation.BackStackEntry
import app.playback.coroutines.EntryLambda
import app.queue.AudioQueue
import app.savedstate.SavedStateRestarter

class NavEntryHolder(entry: BackStackEntry) {

    /**
     * Set only by the first updateState call, so attach and restore run once.
     */
    var savedStateAttached = false

    val backStackEntry = entry
    val destination = entry.destination
    val arguments = entry.arguments
    var hostState = entry.hostState
    val savedStateData = entry.savedStateData
    val entryId = entry.entryId
    val savedState = entry.savedState

    val savedStateController = AudioQueue(
        restarter = SavedStateRestarter(entry, EntryLambda(15, entry))
    )

    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(entry)

    var maxLifecycleState = Lifecycle.State.INITIALIZED

    /**
     * Reading value here runs LazyInitializer(6) during construction; lazyDefaultFactory waits
     * until first access.
     */
    val viewModel: T_2 = lazy(LazyInitializer(6)).value as T_2

    val lazyDefaultFactory = lazy(LazyInitializer(7))

    fun copyArguments(): Bundle? {
        val args = arguments ?: return null
        return bundleOf().also { bundle ->
            bundle.putAll(args)
        }
    }

    fun updateState() {
        if (!savedStateAttached) {
            savedStateController.restarter.attach()
            savedStateAttached = true
            savedStateData?.let { P_2.c(backStackEntry) }
            savedStateController.restoreState(savedState)
        }
        // The lifecycle never goes above the lower of the host state and the max state
        if (hostState.ordinal < maxLifecycleState.ordinal) {
            // With hostState RESUMED and maxLifecycleState STARTED, the registry moves to STARTED.
            lifecycleRegistry.currentState = hostState
        } else {
            lifecycleRegistry.currentState = maxLifecycleState
        }
    }

    override fun toString(): String =
        "${backStackEntry::class.simpleName}($entryId) destination=$destination"
}
