// Stands for an R8-merged static bag holding compose-resources qualifier sets: setOf(LanguageQualifier(language)),
// and R8 outlines of data class code (hashCode steps, toString ending).
package android.support.v4.media.session

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

object a_2 {
    /** setOf(LanguageQualifier(language)), the qualifier set of a values-<language> resource item. */
    @JvmStatic
    fun r(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))

    /** R8 outline of a data class hashCode step: (hash + Long.hashCode(value)) * factor. */
    @JvmStatic
    fun d(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** R8 outline of a data class hashCode step: (hash + Float.hashCode(value)) * factor. */
    @JvmStatic
    fun a(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** R8 outline of a data class toString ending: builder.append(value).append(suffix).toString(). */
    @JvmStatic
    fun m(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
}
