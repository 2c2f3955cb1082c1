// Stands for kotlin.jvm.functions.Function3 (e = invoke).
package o8

typealias f_2 = Function3<Any?, Any?, Any?, Any?>

fun <P1, P2, P3, R> Function3<P1, P2, P3, R>.e(p1: P1, p2: P2, p3: P3): R = invoke(p1, p2, p3)
