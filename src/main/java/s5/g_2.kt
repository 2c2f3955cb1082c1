@file:Suppress("EXPOSED_PARAMETER_TYPE")

package s5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.network.body.AppUtils
import app.update.UpdateChecker2
import app.update.UpdateState
import com.cyvonix.app.core.updates.UpdatePrompt

/**
 * The content lambdas of AppUtils.UpdateGateHost, picked by [kind]: 0 the gate's own content, the update prompt
 * dialog while there is a prompt (nothing while the check runs without one). Its update and auto-update actions open
 * the update through [openUpdate]; dismissing an optional prompt ("later") snoozes its version and clears it from
 * the controller's state.
 */
class g_2(
    private val prompt: UpdatePrompt?,
    private val openUpdate: o8.e_2,
    private val context: Context,
    private val controller: UpdateChecker2,
    private val updateState: State<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val prompt = prompt
                    if (prompt != null) {
                        AppUtils.UpdatePromptDialog(
                            prompt,
                            (updateState.value as UpdateState).autoUpdate,
                            { openUpdate.invoke(context, prompt) },
                            { openUpdate.invoke(context, prompt) },
                            {
                                controller.settings.snooze(prompt)
                                val state = controller.mutableState.value
                                controller.mutableState.value = state.copy(prompt = null)
                            },
                            composer,
                            0,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalStateException("content kind $kind")
        }
    }
}
