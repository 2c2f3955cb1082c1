// Stands for kotlinx.datetime.LocalDateTime and kotlinx.datetime.TimeZone (the shrunk names datetime.GregorianDateTime
// and datetime.TimeZoneId), joined to the real classes.
package datetime

import kotlinx.datetime.toJavaLocalDateTime

typealias GregorianDateTime = kotlinx.datetime.LocalDateTime

typealias TimeZoneId = kotlinx.datetime.TimeZone

/** The java.time date-time the real class wraps. */
val GregorianDateTime.value: java.time.LocalDateTime get() = toJavaLocalDateTime()

fun GregorianDateTime.date(): GregorianDate = date
