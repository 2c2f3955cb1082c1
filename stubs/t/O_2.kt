// Stands for androidx.compose.animation.EnterExitTransitionKt (fadeIn/fadeOut/scaleIn/scaleOut; `$default` masks keep the library's numbering).
@file:JvmName("EnterExitTransitionsKt")
package t

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

object O_2 {
    /** fadeIn(animationSpec.floats()); bit 0 of [mask] set means the default spec. */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec.floats())

    /** fadeOut(animationSpec.floats()); bit 0 of [mask] set means the default spec. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec.floats())

    /** scaleIn(animationSpec, initialScale); bits 0/1 of [mask] set mean the defaults. */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<*>?, initialScale: Float, mask: Int): EnterTransition {
        val spec = if (mask and 1 != 0 || animationSpec == null) null else animationSpec.floats()
        val scaleDefault = mask and 2 != 0
        return when {
            spec == null && scaleDefault -> scaleIn()
            spec == null -> scaleIn(initialScale = initialScale)
            scaleDefault -> scaleIn(animationSpec = spec)
            else -> scaleIn(spec, initialScale)
        }
    }

    /** scaleOut() with its defaults. */
    @JvmStatic
    fun e(): ExitTransition = scaleOut()
}

/** The shrunk code passes untyped specs; a fade/scale spec animates Floats. */
@Suppress("UNCHECKED_CAST")
private fun FiniteAnimationSpec<*>.floats(): FiniteAnimationSpec<Float> = this as FiniteAnimationSpec<Float>

/** EnterTransition.plus(enter). */
fun EnterTransition.a(enter: EnterTransition): EnterTransition = this + enter

/** ExitTransition.plus(exit). */
fun ExitTransition.a(exit: ExitTransition): ExitTransition = this + exit
