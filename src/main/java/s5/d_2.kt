package s5

import androidx.compose.runtime.Composer
import app.network.body.AppUtils

/**
 * The restart lambdas of AppUtils.UpdateGateHost, picked by [kind]: 0 the one registered by the early return when
 * there is nothing to gate, 1 the one at the end; both run the host again with its gateway and update action.
 */
class d_2(
    private val gateway: o8.c_2,
    private val openUpdate: o8.e_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = d0.q_2.I(changed or 1)
        when (kind) {
            0, 1 -> AppUtils.UpdateGateHost(gateway, openUpdate, composer, flags)
            else -> throw IllegalStateException("restart kind $kind")
        }
    }
}
