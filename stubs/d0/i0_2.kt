// Stands for androidx.compose.runtime.MutableState made with an explicit policy (ParcelableSnapshotMutableState).
package d0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

typealias i0_2 = MutableState<Any?>

/** `i0_2(value, policy)`: mutableStateOf(value, policy). */
@Suppress("UNCHECKED_CAST")
fun i0_2(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
    mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)
