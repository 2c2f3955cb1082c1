// Stands for kotlin.time.Duration (b = Duration.Companion).
package x8

import kotlin.time.Duration

object b_2 {
    @JvmField
    val b: Duration.Companion = Duration
}
