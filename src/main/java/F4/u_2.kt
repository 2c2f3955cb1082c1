package F4

import androidx.compose.runtime.Composer
import app.voice.ErrorMessage

/** R8's group of restart lambdas, picked by [kind]: 4 the voice call's ErrorMessage. */
class u_2(
    private val message: String,
    private val onRetry: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            4 -> ErrorMessage(message, onRetry, composer, d0.q_2.I(changed or 1))
            else -> throw IllegalStateException("restart kind $kind")
        }
    }
}
