// Stands for kotlin.time.DurationUnit.
package x8

import kotlin.time.DurationUnit

object d_2 {
    @JvmField
    val MILLISECONDS: DurationUnit = DurationUnit.MILLISECONDS
}
