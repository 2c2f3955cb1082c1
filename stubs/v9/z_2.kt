// Stands for an R8-merged static bag: androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle and
// kotlinx.serialization.descriptors.buildSerialDescriptor.
package v9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object z_2 {
    /** StateFlow.collectAsStateWithLifecycle() */
    @JvmStatic
    fun <T> z(flow: StateFlow<T>, composer: Composer): State<T> = ResourceCalls.collectAsStateWithLifecycle(flow, composer)

    /** buildSerialDescriptor(serialName, kind, *typeParameters, builderAction) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builderAction: Any): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction as ClassSerialDescriptorBuilder.() -> Unit)

    /** buildSerialDescriptor(serialName, kind, *typeParameters) */
    @JvmStatic
    fun y(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
