// Stands for kotlinx.datetime.LocalDateTime and kotlinx.datetime.TimeZone (the shrunk names datetime.GregorianDateTime
// and datetime.TimeZoneId), joined to the real classes.
package datetime

import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime

typealias GregorianDateTime = kotlinx.datetime.LocalDateTime

typealias TimeZoneId = kotlinx.datetime.TimeZone

/** The java.time date-time the real class wraps. */
val GregorianDateTime.value: java.time.LocalDateTime get() = toJavaLocalDateTime()

fun GregorianDateTime.date(): GregorianDate = date

/** The wrapping constructor the app calls (internal in the real class): made from java.time through toKotlinLocalDateTime. */
fun gregorianDateTimeOf(value: java.time.LocalDateTime): GregorianDateTime = value.toKotlinLocalDateTime()
