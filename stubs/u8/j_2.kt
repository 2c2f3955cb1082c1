// Stands for kotlin.reflect.KProperty.
package u8

typealias j_2 = kotlin.reflect.KProperty<*>
