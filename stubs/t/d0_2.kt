// Stands for androidx.compose.animation.Slide (its constructor; the spec comes untyped, as tween() gives it to compiled code).
package t

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun d0_2(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<*>): Any =
    TransitionCalls.slide(slideOffset, animationSpec)
