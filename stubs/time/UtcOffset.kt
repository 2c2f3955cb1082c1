// Stands for kotlinx.datetime.Instant: its user parses an ISO date-time carrying a UTC offset and resolves it in a time zone.
package time

typealias UtcOffset = kotlinx.datetime.Instant
