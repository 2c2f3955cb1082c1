// Stands for kotlin.jvm.functions.Function2.
package o8

typealias e_2 = Function2<Any?, Any?, Any?>
