// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
package Y8

typealias G_2 = kotlinx.serialization.descriptors.SerialDescriptor
