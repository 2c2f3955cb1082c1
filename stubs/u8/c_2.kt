// Stands for kotlin.reflect.KClass.
package u8

typealias c_2 = kotlin.reflect.KClass<*>
