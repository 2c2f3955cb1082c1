package m4

import androidx.compose.runtime.Composer
import app.network.body.AppUtils

/** R8's group of restart lambdas of composables that take only their changed flags, picked by [kind]: 26 AppUtils.UpdateDialogHeader. */
class g_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = d0.q_2.I(changed or 1)
        when (kind) {
            26 -> AppUtils.UpdateDialogHeader(flags, composer)
            else -> throw IllegalStateException("restart kind $kind")
        }
    }
}
