// Stands for androidx.compose.runtime's default snapshot policy singleton (structuralEqualityPolicy), which R8 merged
// into one class with the Composer.Empty marker.
package d0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object d_2 {
    @JvmField
    val d: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
