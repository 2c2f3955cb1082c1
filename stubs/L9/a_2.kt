// Stands for org.koin.core.parameter.ParametersHolder.
package L9

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

typealias a_2 = ParametersHolder

/** ParametersHolder.elementAt(index, clazz) */
fun ParametersHolder.a(index: Int, clazz: KClass<*>): Any? = elementAt<Any?>(index, clazz)
