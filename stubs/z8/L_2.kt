// Stands for kotlinx.coroutines.DispatchException (internal in kotlinx-coroutines).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package z8

typealias L_2 = kotlinx.coroutines.DispatchException

/** DispatchException.cause */
val L_2.a: Throwable get() = cause
