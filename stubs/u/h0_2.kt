// Stands for androidx.compose.animation.core.SeekableTransitionState.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.snapshots.SnapshotStateObserver

typealias h0_2 = SeekableTransitionState<*>

/** `state.q0(observer)`: SeekableTransitionState.snapshotStateObserver = observer (a library-internal setter) */
internal fun SeekableTransitionState<*>.q0(observer: SnapshotStateObserver?) {
    snapshotStateObserver = observer
}
