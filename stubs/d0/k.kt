// Stands for androidx.compose.runtime.Composer.Companion.Empty (the empty-slot marker compiled code compares with).
package d0

import androidx.compose.runtime.Composer

object k {
    @JvmField
    val a: Any = Composer.Empty
}
