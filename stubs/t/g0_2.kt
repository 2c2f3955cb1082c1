// Stands for androidx.compose.animation.TransitionData (its constructor; bits of [mask] mark the parts left at their
// defaults, which are the values passed as null here).
package t

@Suppress("UNUSED_PARAMETER")
fun g0_2(fade: Any?, slide: Any?, changeSize: Any?, scale: Any?, hold: Any?, mask: Int): Any =
    TransitionCalls.transitionData(fade, slide, changeSize, scale)
