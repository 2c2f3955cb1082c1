package C

import androidx.compose.runtime.Composer
import app.ui.helpers.AppHelpers

/** R8's group of restart lambdas capturing a content lambda, picked by [kind]. 5: AppHelpers.AppTheme. */
class M_2(private val content: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers.AppTheme(content as n0.e_2, composer, d0.q_2.I(changed or 1))
    }
}
