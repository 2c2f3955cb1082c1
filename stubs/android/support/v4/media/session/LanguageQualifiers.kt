// Stands for setOf(LanguageQualifier(language)) (org.jetbrains.compose.resources), the R8 bag member a_2.r, under the
// names the string tables give it: LanguageQualifiers.of, LocaleQualifiers.of, LocaleUtils.forLanguage,
// QualifierSets.ofLanguage and LocaleFactory.fromLanguageTag.
package android.support.v4.media.session

import org.jetbrains.compose.resources.Qualifier

object LanguageQualifiers {
    @JvmStatic
    fun of(language: String): Set<Qualifier> = a_2.r(language)
}

object LocaleQualifiers {
    @JvmStatic
    fun of(language: String): Set<Qualifier> = a_2.r(language)
}

object LocaleUtils {
    @JvmStatic
    fun forLanguage(language: String): Set<Qualifier> = a_2.r(language)
}

object QualifierSets {
    @JvmStatic
    fun ofLanguage(language: String): Set<Qualifier> = a_2.r(language)
}

object LocaleFactory {
    @JvmStatic
    fun fromLanguageTag(language: String): Set<Qualifier> = a_2.r(language)
}
