@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.cyvonix.app.core.updates.UpdatePrompt

/** R8's group of the update dialog's button labels, picked by [kind]: 0 the auto-update button, 1 the update button. */
class PromptContentLambda(private val prompt: UpdatePrompt, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            val label = when (kind) {
                0 -> prompt.autoUpdateButton
                1 -> prompt.updateButton
                else -> throw IllegalStateException("content kind $kind")
            }
            // Text(label) with every other argument left at its default.
            a0.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
