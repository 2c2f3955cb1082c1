// Stands for kotlinx.datetime.format.AbstractDateTimeFormatBuilder (internal in kotlinx-datetime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package L8

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.AppendableFormatStructure

typealias b_2 = AbstractDateTimeFormatBuilder<*, *>

/** AbstractDateTimeFormatBuilder.actualBuilder */
fun AbstractDateTimeFormatBuilder<*, *>.c(): AppendableFormatStructure<*> = actualBuilder

/** AbstractDateTimeFormatBuilder.createEmpty() */
fun AbstractDateTimeFormatBuilder<*, *>.g(): AbstractDateTimeFormatBuilder<*, *> = createEmpty()
