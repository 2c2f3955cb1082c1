// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file.
package app.resources

import org.jetbrains.compose.resources.Qualifier

object DefaultLocale {
    @JvmField
    val value: Set<Qualifier> = emptySet()
}
