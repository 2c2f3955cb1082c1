// Stands for kotlin.collections.emptySet() (EmptySet): the qualifiers of an item in the default values file, under the
// names the string tables give it (StringResourceFactory6, StringResourceSupplier, 2 and 6, DrawableEntryProvider,
// MixedResourceProvider).
package util

import org.jetbrains.compose.resources.Qualifier

object DefaultLocale {
    @JvmField
    val instance: Set<Qualifier> = emptySet()

    @JvmField
    val defaultQualifier: Set<Qualifier> = instance

    @JvmField
    val value: Set<Qualifier> = instance

    @JvmField
    val LOCALE: Set<Qualifier> = instance
}
