// Stands for androidx.compose.animation.EnterTransitionImpl (its constructor; the data is a TransitionData, see g0_2).
package t

import androidx.compose.animation.EnterTransition

fun U_2(data: Any): EnterTransition = TransitionCalls.enter(data)
