// Stands for kotlinx.datetime.LocalDate (the shrunk name datetime.GregorianDate), joined to the real class.
package datetime

import kotlinx.datetime.toJavaLocalDate

typealias GregorianDate = kotlinx.datetime.LocalDate

/** The java.time date the real class wraps. */
val GregorianDate.value: java.time.LocalDate get() = toJavaLocalDate()

fun GregorianDate.month(): java.time.Month = month

fun GregorianDate.weekday(): java.time.DayOfWeek = dayOfWeek
