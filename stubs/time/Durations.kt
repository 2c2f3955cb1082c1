// Stands for kotlin.time.Duration.inWholeMilliseconds, callable from Java on a boxed Duration.
package time

import kotlin.time.Duration

object Durations {
    @JvmStatic
    fun toMillis(duration: Any): Long = (duration as Duration).inWholeMilliseconds
}
