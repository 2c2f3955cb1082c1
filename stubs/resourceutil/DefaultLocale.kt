// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file, under the
// name StringResourceProvider5 gives it.
package resourceutil

import org.jetbrains.compose.resources.Qualifier

object DefaultLocale {
    @JvmField
    val tag: Set<Qualifier> = emptySet()
}
