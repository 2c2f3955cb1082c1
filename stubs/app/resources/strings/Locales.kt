// Stands for setOf(LanguageQualifier(language)) (org.jetbrains.compose.resources), the R8 bag member
// android.support.v4.media.session.a_2.r, under the name VoiceStringProvider gives it.
package app.resources.strings

import org.jetbrains.compose.resources.Qualifier

object Locales {
    @JvmStatic
    fun of(language: String): Set<Qualifier> = android.support.v4.media.session.a_2.r(language)
}
