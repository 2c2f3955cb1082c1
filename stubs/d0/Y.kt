// Stands for androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager (a private class of compose-runtime, typed
// through its base SnapshotFlowManagerImpl, internal but public on the JVM; its private fields are read by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package d0

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.SnapshotFlowManagerImpl

typealias Y = SnapshotFlowManagerImpl

@Suppress("UNCHECKED_CAST")
private fun <T> SnapshotFlowManagerImpl.field(name: String): T =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/** `manager.b`: its subscriptions (the ScopeMap of watched objects to their channels) */
val SnapshotFlowManagerImpl.b: MutableScatterMap<Any, Any?> get() = field("subscriptions")

/** `manager.c`: its pendingChanges (the subscription changes waiting for commitSubscriptionChanges) */
val SnapshotFlowManagerImpl.c: MutableList<Any?> get() = field("pendingChanges")

/**
 * `manager.d`: the app's compose-runtime kept the channels waiting for a notification in this field; 1.12.1 has no
 * counterpart (its apply observer collects them in a local). Only ActionHandler kind 3 reads it, and no code builds
 * that kind: the real manager runs its own lambda.
 */
val SnapshotFlowManagerImpl.d: androidx.collection.MutableScatterSet<Any?>
    get() = throw UnsupportedOperationException("compose-runtime 1.12.1 keeps no pending-channel set on the manager")
