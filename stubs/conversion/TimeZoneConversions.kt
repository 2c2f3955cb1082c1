// Stands for kotlinx.datetime.TimeZoneKt (the shrunk name conversion.toLocalDateTime): an instant read in a time zone.
package conversion

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime as instantToLocalDateTime

fun Instant.toLocalDateTime(timeZone: TimeZone) = instantToLocalDateTime(timeZone)
