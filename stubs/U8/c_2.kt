// Stands for kotlinx.serialization.PolymorphicSerializer.
package U8

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

typealias c_2 = PolymorphicSerializer<Any>

/** PolymorphicSerializer.baseClass */
val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass
