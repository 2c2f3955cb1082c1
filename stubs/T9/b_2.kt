// Stands for org.koin.viewmodel.factory.KoinViewModelFactory (R8 dropped the always-null qualifier).
package T9

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory

/**
 * Fixed null qualifier; the library constructor takes one.
 */
@Suppress("UNCHECKED_CAST")
fun b_2(kClass: KClass<*>, scope: Scope, parameters: (() -> ParametersHolder)?): KoinViewModelFactory =
    KoinViewModelFactory(kClass as KClass<out ViewModel>, scope, null, parameters)
