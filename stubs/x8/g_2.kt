// Stands for kotlin.time.DurationKt and kotlin.time.Instant.Companion (R8-merged static bag).
package x8

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

/**
 * j takes nanoseconds before epoch seconds, the reverse of Instant.fromEpochSeconds.
 */
object g_2 {
    /** Instant.parse(input) */
    @JvmStatic
    fun l(input: String): Instant = Instant.parse(input)

    /** Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment) */
    @JvmStatic
    fun j(nanosecondAdjustment: Int, epochSeconds: Long): Instant = Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment)

    /** Int.toDuration(unit) */
    @JvmStatic
    @JvmName("r")
    fun r(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
