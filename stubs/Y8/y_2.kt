// Stands for kotlinx.serialization.internal.EnumDescriptor (internal in kotlinx-serialization): its constructor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package Y8

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** EnumDescriptor(name, elementsCount) */
fun y_2(name: String, elementsCount: Int): PluginGeneratedSerialDescriptor = EnumDescriptor(name, elementsCount)
