// Stands for androidx.compose.foundation.text.TextDragObserver (internal in compose-foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package L

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

typealias m0_2 = TextDragObserver

/** `observer.e(position, adjustment)`: TextDragObserver.onStart */
fun TextDragObserver.e(position: Long, adjustment: SelectionAdjustment) = onStart(Offset(position), adjustment)

/** `observer.d(delta)`: TextDragObserver.onDrag */
fun TextDragObserver.d(delta: Long) = onDrag(Offset(delta))

/** `observer.a()`: TextDragObserver.onStop */
fun TextDragObserver.a() = onStop()
