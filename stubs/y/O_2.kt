// Stands for androidx.compose.foundation.gestures.ScrollableStateKt (the ScrollableState(consumeScrollDelta) factory).
@file:JvmName("ScrollableStateFactoryKt")
package y

import androidx.compose.foundation.gestures.ScrollableState

/** ScrollableState(consumeScrollDelta); the shrunk code passes an untyped (Float) -> Float. */
@Suppress("UNCHECKED_CAST")
fun O_2(consumeScrollDelta: Function1<*, *>): ScrollableState = ScrollableState(consumeScrollDelta as (Float) -> Float)
