// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file, under the
// name PackageStringSupplierA and B give it.
package app.util

import org.jetbrains.compose.resources.Qualifier

object DefaultLocale {
    @JvmField
    val QUALIFIERS: Set<Qualifier> = emptySet()
}
