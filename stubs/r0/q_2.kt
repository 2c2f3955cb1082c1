// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver.
package r0

import androidx.compose.runtime.snapshots.SnapshotStateObserver

typealias q_2 = SnapshotStateObserver
