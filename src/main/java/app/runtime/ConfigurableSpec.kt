package app.runtime

import L.L0_2
import app.runtime.F0_2
import app.runtime.I0_2
import app.runtime.w_2
import app.runtime.x_2
import app.runtime.y_2

class ConfigurableSpec(
    val durationMillis: Int,
    val startDelay: Int = 0,
    val easing: x_2 = y_2.a,
) : w_2 {

    override fun a(converter: F0_2): I0_2 {

        return L0_2(durationMillis, startDelay, easing)

    }

    override fun equals(other: Any?): Boolean {
        return other is ConfigurableSpec &&
            other.durationMillis == durationMillis &&
            other.startDelay == startDelay &&
            other.easing == easing
    }

    override fun hashCode(): Int {
        // Mixes the same three fields equals compares, so equal specs hash equally; e.g. duration
        // 300, easing hash 0 and delay 0 give 288300.
        return (durationMillis * 31 + easing.hashCode()) * 31 + startDelay
    }

}
