// Stands for kotlin.time.Clock.System (a = the System clock; l() = now()).
package x8

import kotlin.time.Clock
import kotlin.time.Instant

object f_2 {
    @JvmField
    val a: Clock = Clock.System
}

/** now() */
fun Clock.l(): Instant = now()
