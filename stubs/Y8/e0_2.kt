// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Y8

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

typealias e0_2 = PluginGeneratedSerialDescriptor

/** PluginGeneratedSerialDescriptor.addElement(name, isOptional) */
fun PluginGeneratedSerialDescriptor.k(name: String, isOptional: Boolean) = addElement(name, isOptional)
