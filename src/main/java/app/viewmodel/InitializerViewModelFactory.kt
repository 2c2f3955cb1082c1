/*
 * Builds a view model by finding the first initializer whose clazz equals the requested class and
 * running it with the given extras; if nothing matches, it throws IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.V_2
import androidx.lifecycle.X

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*> // Java can then specify as var-arg
) : X {
    override fun <T : V_2> c(modelClass: Class<T>, extras: MutableCreationExtras): T {
        val kClass = modelClass.kotlin
        return initializers.find { it.clazz == kClass }
            ?.initializer
            ?.let {
                @Suppress("UNCHECKED_CAST")
                it.invoke(extras) as T
            }
            ?: throw IllegalArgumentException("No initializer set for given class ${kClass.simpleName}")
    }
}
