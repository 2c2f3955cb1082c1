/*
 * Wraps a w_2 spec with a repeat mode and a start offset, and rejects a zero-duration spec at
 * construction. a() builds an H3.e_2 from the vectorized spec. That object holds the vectorized
 * spec, the repeat mode, the length of one iteration and the offset, both in nanoseconds.
 */
package app.runtime

import app.runtime.F0_2
import app.runtime.G0_2
import app.runtime.M_2
import app.runtime.V_2
import app.runtime.i0_2
import app.runtime.l_2
import app.runtime.w_2

data class InfiniteRepeatableSpec(
    val spec: w_2,
    val repeatMode: V_2,
    val startOffset: Long,
) : l_2 {

    init {

        val valid = when (spec) {

            is ConfigurableSpec -> (spec.durationMillis != 0 || spec.startDelay != 0)

            is i0_2 -> (spec.a != 0)

            is M_2 -> true

            else -> true

        }

        if (valid) {

        } else {

            throw IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration")

        }

    }

    override fun a(converter: F0_2): G0_2 {

        return spec.a(converter).let { vectorized ->

            val startOffset = startOffset

            val repeatMode = repeatMode

            val durationMillis = vectorized.l()

            val delayMillis = vectorized.r()

            H3.e_2().apply {

                c = vectorized

                d = repeatMode

                // Milliseconds become nanoseconds: a 300 ms duration plus a 100 ms delay gives
                // 400,000,000.
                a = (delayMillis + durationMillis) * 1_000_000L

                b = startOffset * 1_000_000L

            }

        }

    }

}
