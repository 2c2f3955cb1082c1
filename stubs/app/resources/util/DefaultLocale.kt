// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file.
package app.resources.util

import org.jetbrains.compose.resources.Qualifier

object DefaultLocale {
    @JvmField
    val locale: Set<Qualifier> = emptySet()

    /** The empty set under the name the view models' initial states use (a raw Set to Java). */
    @JvmField
    val Empty: Set<Nothing> = emptySet()
}
