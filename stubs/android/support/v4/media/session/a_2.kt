// Stands for an R8-merged static bag holding compose-resources qualifier sets: setOf(LanguageQualifier(language)).
package android.support.v4.media.session

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

object a_2 {
    /** setOf(LanguageQualifier(language)), the qualifier set of a values-<language> resource item. */
    @JvmStatic
    fun r(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))
}
