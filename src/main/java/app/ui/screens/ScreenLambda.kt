@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.theme.AppColors
import com.cyvonix.app.core.updates.UpdatePrompt

/** R8's group of button labels of this package's screens, picked by [kind]: 16 the update dialog's "later" button. */
class ScreenLambda(private val kind: Int, private val prompt: UpdatePrompt, private val colors: AppColors) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            16 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // Text(prompt.laterButton, color = the muted text colour), every other argument at its default.
                a0.A2_2.b(prompt.laterButton, null, colors.textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalStateException("content kind $kind")
        }
    }
}
