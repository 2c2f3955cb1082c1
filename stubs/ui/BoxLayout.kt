// Stands for androidx.compose.ui.ComposedModifierKt (materializeModifier), under the invented name the code uses.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object BoxLayout {
    /** materializeModifier(composer, modifier): Kotlin name `materialize` (JVM name materializeModifier) */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
