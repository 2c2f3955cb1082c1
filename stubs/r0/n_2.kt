// Stands for androidx.compose.runtime.snapshots.SnapshotStateList.
package r0

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias n_2 = SnapshotStateList<Any?>
