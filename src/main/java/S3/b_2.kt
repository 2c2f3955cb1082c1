package S3

import androidx.compose.runtime.Composer
import app.ui.helpers.AppHelpers

/**
 * R8's group of restart lambdas of composables that take only their changed flags, picked by [kind]:
 * 11 and 12 the server dialogs' bodies (app.ui2.ServerDialogs), 14 AppHelpers.ImeDismissHandler.
 */
class b_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = d0.q_2.I(changed or 1)
        when (kind) {
            14 -> AppHelpers.ImeDismissHandler(flags, composer)
            else -> throw IllegalStateException("restart kind $kind")
        }
    }
}
