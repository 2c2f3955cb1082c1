/*
 * Pairs a view model class with the function that builds it from extras.
 */
package app.viewmodel

import androidx.lifecycle.V_2
import kotlin.reflect.KClass

class ViewModelInitializer<T : V_2>(
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T,
)
