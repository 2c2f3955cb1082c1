// Stands for kotlin.jvm.functions.Function0.
package o8

typealias a_2 = Function0<Any?>
