// Stands for org.jetbrains.compose.resources.ResourceEnvironmentKt (LocalComposeEnvironment, getResourceItemByEnvironment).
package v9

import androidx.compose.runtime.ProvidableCompositionLocal
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceItem

object y_2 {
    /** LocalComposeEnvironment */
    @JvmField
    val b: ProvidableCompositionLocal<*> = ResourceCalls.localComposeEnvironment()

    /** Resource.getResourceItemByEnvironment(environment) */
    @JvmStatic
    fun a(resource: Resource, environment: ResourceEnvironment): ResourceItem =
        ResourceCalls.getResourceItemByEnvironment(resource, environment)
}
