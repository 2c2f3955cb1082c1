/*
 * Posts the dislike reasons and the trimmed comment for one message version, then writes the
 * result back into the view model. On success it rewrites that reply through applyDislike, clears
 * the dislike target and the submitting flag, and emits a toast. On failure it clears only the
 * submitting flag, so the dislike target stays set.
 */
package app.bot.chat

import app.auth2.Failure
import app.auth2.Success
import app.flow.Toast
import app.generated.resources.Res
import app.generated.resources.bot_feedback_sent
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString

internal class SubmitFeedbackJob(
    private val viewModel: BotChatViewModel,
    private val target: DislikeTarget,
    private val reasonIds: List<Int>,
    private val comment: String
) {
    suspend fun run() {
        when (val result = viewModel.repository.postDislikeDetails(target.messageId, target.version, reasonIds, comment.trim())) {
            is Success -> {
                val feedback = result.value
                // The reply is looked up by the message id the server returns, not the target's.
                viewModel.updateMessage(feedback.messageId) { reply -> applyDislike(reply, feedback) }
                viewModel.uiState.update { current ->
                    current.copy(
                        dislikeTarget = null,
                        submittingDislike = false
                    )
                }

                val sender = viewModel.eventSink
                val message = getString(Res.string.bot_feedback_sent)
                sender.events.tryEmit(Toast(message, false))
            }

            is Failure -> {
                viewModel.uiState.update { current ->
                    current.copy(submittingDislike = false)
                }

            }
        }
    }
}
