// Shrunk members of kotlinx.datetime.internal.format.AppendableFormatStructure and ConcatenatedFormatStructure.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package N8

import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure

/** AppendableFormatStructure.build() */
fun AppendableFormatStructure<*>.c(): ConcatenatedFormatStructure<*> = build()

/** AppendableFormatStructure.add(format) */
fun AppendableFormatStructure<*>.g(format: FormatStructure<*>) {
    @Suppress("UNCHECKED_CAST")
    (this as AppendableFormatStructure<Any?>).add(format as FormatStructure<Any?>)
}

/** ConcatenatedFormatStructure.formats */
val ConcatenatedFormatStructure<*>.b: List<NonConcatenatedFormatStructure<*>> get() = formats
