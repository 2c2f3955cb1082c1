// Stands for kotlin.reflect.KFunction.
package u8

typealias f_2 = kotlin.reflect.KFunction<*>
