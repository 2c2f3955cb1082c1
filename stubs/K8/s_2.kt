// Stands for kotlinx.datetime.LocalDateTime.
package K8

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

typealias s_2 = LocalDateTime

/** LocalDateTime.value (the java.time.LocalDateTime it wraps) */
val LocalDateTime.a: java.time.LocalDateTime get() = toJavaLocalDateTime()

/** LocalDateTime.date */
fun LocalDateTime.a(): LocalDate = date
