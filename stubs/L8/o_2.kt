// Stands for kotlinx.datetime.format.DateTimeFormatBuilder.
package L8

import kotlinx.datetime.format.DateTimeFormatBuilder

typealias o_2 = DateTimeFormatBuilder

/** DateTimeFormatBuilder.chars(value) */
fun DateTimeFormatBuilder.a(value: String) = chars(value)
