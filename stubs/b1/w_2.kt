// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt (its delegated-property array, `w_2.a`).
package b1

import kotlin.reflect.KProperty

object w_2 {
    /** SemanticsPropertiesKt.$$delegatedProperties: the library's own array, read as it stands. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Array<KProperty<*>> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt")
        .getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }
        .get(null) as Array<KProperty<*>>
}
