// Stands for androidx.compose.ui.ComposedModifierKt merged (R8) with androidx.compose.ui.AbsoluteAlignment.
package t0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    /** AbsoluteAlignment.TopLeft */
    @JvmField val a: Alignment = AbsoluteAlignment.TopLeft

    /** AbsoluteAlignment.TopRight */
    @JvmField val b: Alignment = AbsoluteAlignment.TopRight

    /** materializeModifier(composer, modifier): Kotlin name `materialize` (JVM name materializeModifier) */
    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.composed(factory) with the default inspector info */
    @JvmStatic fun a(modifier: Modifier, factory: @Composable Modifier.() -> Modifier): Modifier = modifier.composed(factory = factory)
}
