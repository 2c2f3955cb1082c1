/*
 * Bundles three no-argument actions behind one integer selector and casts six untyped slots to
 * whatever the chosen branch needs, so each caller must fill the slots with the matching types.
 * Kind 0 runs one of five callbacks chosen by IntakeStep ordinal. Kind 1 updates a SaveableHolder
 * and re-registers its entry when the registry or key changes. Any other kind copies a chat
 * message's text, then either marks the reply as copied and launches two view-model coroutines, or
 * emits a toast.
 */
package app.packages.ui

import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.viewModelScope
import app.audio.ClipboardHelper
import app.bot.chat.BotChatViewModel
import app.bot.chat.BotReply
import app.bot.chat.ClearCopiedMessage
import app.bot.chat.SendFeedback
import app.chat.ChatUiMessage
import app.flow.FlowHolder
import app.flow.Toast
import app.packages.ui2.IntakeStep
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared `() -> Unit` action whose behaviour is chosen by [kind].
 */
internal class ActionDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Runs the callback that belongs to the current intake step.
                val step = first as IntakeStep
                // Ordinals 0 to 4 map to slots second through sixth; any higher ordinal reaches
                // the throw.
                when (step.ordinal) {
                    0 -> (second as () -> Unit).invoke()
                    1 -> (third as () -> Unit).invoke()
                    2 -> (fourth as () -> Unit).invoke()
                    3 -> (fifth as () -> Unit).invoke()
                    4 -> (sixth as () -> Unit).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // Updates a saveable holder and re-registers it when its registry or key changed.
                val holder = first as SaveableHolder<Any?>
                val registry = third as SaveableStateRegistry?
                var entryIsOutdated = false
                // This is a reference comparison, so a different registry object counts as a
                // change even when it is equal.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                val key = fourth as String
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                holder.saver = second as Saver<Any?, Any>
                holder.value = fifth
                holder.inputs = sixth as Array<out Any?>
                val entry = holder.entry
                // Changing only saver, value or inputs keeps the current entry. Re-registering
                // needs an existing entry plus a changed registry or key.
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }

            else -> {
                val clipboard = first as ClipboardHelper
                val text = second as ChatUiMessage
                if (clipboard.copyToClipboard(text.text)) {
                    val reply = fourth as BotReply
                    val viewModel = third as BotChatViewModel
                    val messageId = reply.messageId
                    // The copied state and both launches happen only when the reply's messageId is
                    // in the replies map.
                    val stored = viewModel.uiState.value.replies[messageId]
                    if (stored != null) {
                        viewModel.uiState.update { it.copy(copiedMessageId = messageId) }
                        // Cancelling the previous loadJob first leaves only the latest
                        // ClearCopiedMessage job referenced; the SendFeedback launch is not stored
                        // in any field.
                        viewModel.loadJob?.cancel()
                        viewModel.loadJob = viewModel.viewModelScope.launch(block = ClearCopiedMessage(viewModel, messageId))
                        viewModel.viewModelScope.launch(block = SendFeedback(viewModel, messageId, stored))
                    }
                } else {
                    val toast = Toast(sixth as String, true)
                    (fifth as FlowHolder).events.tryEmit(toast)
                }
            }
        }
    }
}
