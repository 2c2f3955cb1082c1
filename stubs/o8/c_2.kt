// Stands for kotlin.jvm.functions.Function1.
package o8

typealias c_2 = Function1<Any?, Any?>
