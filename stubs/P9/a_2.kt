// Stands for org.koin.core.scope.Scope.
package P9

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias a_2 = Scope

/** Scope.get(clazz, qualifier, parameters) */
fun Scope.e(parameters: (() -> ParametersHolder)?, qualifier: Qualifier?, clazz: KClass<*>): Any = get<Any>(clazz, qualifier, parameters)
