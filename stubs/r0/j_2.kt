// Stands for androidx.compose.runtime.snapshots.SnapshotIdSet (internal to compose-runtime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package r0

typealias j_2 = androidx.compose.runtime.snapshots.SnapshotIdSet
