// Stands for androidx.compose.runtime.snapshots.SnapshotKt (its private statics read by reflection, as they stand).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package r0

import androidx.compose.runtime.snapshots.SnapshotIdSet

object k {
    private val snapshotKt: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /** SnapshotKt.emptyLambda */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val a: (SnapshotIdSet) -> Unit
        get() = snapshotKt.getDeclaredMethod("access\$getEmptyLambda\$p").invoke(null) as (SnapshotIdSet) -> Unit

    /** SnapshotKt.lock */
    @JvmStatic
    val c: Any
        get() = snapshotKt.getDeclaredMethod("getLock").invoke(null)

    /** SnapshotKt.globalWriteObservers (read anew each time: the library replaces the list) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val i: List<(Any) -> Unit>
        get() = snapshotKt.getDeclaredMethod("access\$getGlobalWriteObservers\$p").invoke(null) as List<(Any) -> Unit>
}
