// Stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.
package W8

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2 = ClassSerialDescriptorBuilder

/** ClassSerialDescriptorBuilder.element(elementName, descriptor) */
fun ClassSerialDescriptorBuilder.a(elementName: String, descriptor: SerialDescriptor) = element(elementName, descriptor)

/** ClassSerialDescriptorBuilder.annotations */
var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }
