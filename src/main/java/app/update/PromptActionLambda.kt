@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.update

import androidx.compose.runtime.MutableState
import com.cyvonix.app.core.updates.UpdatePrompt

/**
 * R8's group of the update dialog's button actions, picked by [kind]: 0 auto-update, 1 update. Each clears the
 * dialog's message in [messageState], runs [action], and shows the prompt's error message for that button when the
 * action fails.
 */
class PromptActionLambda(
    private val action: () -> Unit,
    private val prompt: UpdatePrompt,
    private val messageState: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val errorMessage = when (kind) {
            0 -> prompt.autoUpdateErrorMessage
            1 -> prompt.updateErrorMessage
            else -> throw IllegalStateException("action kind $kind")
        }
        messageState.value = null
        runCatching { action() }.onFailure { messageState.value = errorMessage }
    }
}
