package P4

import androidx.compose.runtime.Composer
import app.voice.RetryDialog

/** R8's group of restart lambdas, picked by [kind]: 5 the voice call's RetryDialog. */
class s_2(
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            5 -> RetryDialog(onRetry, onDismiss, composer, d0.q_2.I(changed or 1))
            else -> throw IllegalStateException("restart kind $kind")
        }
    }
}
