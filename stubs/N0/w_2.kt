// Stands for androidx.compose.ui.input.pointer.PointerInputChange.
package N0

typealias w_2 = androidx.compose.ui.input.pointer.PointerInputChange

/** `change.a()`: PointerInputChange.consume() */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** `change.a`: PointerInputChange.id */
val androidx.compose.ui.input.pointer.PointerInputChange.a: androidx.compose.ui.input.pointer.PointerId get() = id

/** `change.c`: PointerInputChange.position (packed) */
val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = position.packedValue

/** `change.i`: PointerInputChange.type */
val androidx.compose.ui.input.pointer.PointerInputChange.i: androidx.compose.ui.input.pointer.PointerType get() = type
