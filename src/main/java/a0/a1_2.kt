/*
 * For kind 1, reruns ActionButton with its captured click handler, color, label, modifier and
 * content. It passes the stored changed flags with bit 0 set instead of the flags handed to
 * invoke.
 */
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.voice.ActionButton

/** R8's group of restart lambdas, picked by [kind]: 1 the voice call's ActionButton. */
class a1_2(
    private val onClick: () -> Unit,
    private val color: Long,
    private val label: String,
    private val modifier: Modifier?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Any other kind throws IllegalStateException.
        when (kind) {
            1 -> ActionButton(onClick, color, label, modifier, content, composer, d0.q_2.I(changed or 1))
            else -> throw IllegalStateException("restart kind $kind")
        }
    }
}
