// Stands for kotlinx.datetime.LocalDate.
package K8

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

typealias o_2 = LocalDate

/** LocalDate.value (the java.time.LocalDate it wraps) */
val LocalDate.a: java.time.LocalDate get() = toJavaLocalDate()
