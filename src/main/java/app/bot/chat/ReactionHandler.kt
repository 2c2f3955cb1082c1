/*
 * Handles two kinds of user action on one bot reply, chosen by kind: 0 toggles a reaction string,
 * and any other value switches which stored version of the reply is shown. Both read the current
 * ui state, look the reply up by message id and return quietly when it is missing. A reaction is
 * shown in the ui before it is submitted in a view model coroutine. A version switch rewrites the
 * message text and may cancel and relaunch the view model's shared sendJob.
 */
package app.bot.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReactionHandler(
    private val owner: BotChatViewModel,
    private val target: BotReply,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val reaction = arg as String
                val state = owner.uiState.value
                val reply = state.replies[target.messageId] ?: return
                val version = reply.selectedVersion
                // Picking the reaction that is already set clears it.
                val newReaction = if (version.reaction == reaction) null else reaction
                // The ui changes here, before the submit launched below, so the chosen reaction
                // shows at once.
                owner.updateMessage(target.messageId, optimisticReaction(version, newReaction))
                // Only setting dislike records which message and version it applies to; clearing a
                // dislike leaves dislikeTarget as it is.
                if (newReaction == "dislike") {
                    owner.uiState.update { it.copy(dislikeTarget = DislikeTarget(target.messageId, version.version)) }
                }
                // The submit runs on every toggle, including a clear where newReaction is null.
                owner.viewModelScope.launch {
                    owner.submitDislike(target.messageId, version, newReaction)
                }
            }

            else -> {
                val version = arg as Int
                val state = owner.uiState.value
                val reply = state.replies[target.messageId] ?: return
                val versionData = reply.versions.firstOrNull { it.version == version }
                // The switch is ignored when the version is unknown, is already selected, or any
                // message is being regenerated.
                if (versionData != null && version != reply.selected && state.regeneratingMessageId == null) {
                    val last = state.messages.lastOrNull()
                    // True only when the final message in the list is a bot message with this id.
                    val isLast = last?.let { it.fromUser == false && it.id == target.messageId } == true
                    val newReply = if (reply.versions.isNotEmpty() && reply.versions.any { it.version == version }) {
                        reply.copy(selected = version)
                    } else {
                        reply
                    }
                    owner.uiState.update {
                        val replies = newReply
                        var updated = it.copy(
                            messages = it.messages.updateTextById(target.messageId, versionData.text),
                            replies = it.replies + (target.messageId to replies),
                        )
                        // Turn info is merged only for the latest message, and only when the
                        // chosen version has a turn.
                        if (isLast && versionData.turn != null) {
                            updated = owner.withMessageInfo(updated, versionData.turn)
                        }
                        updated
                    }
                    // Switching the version of the latest bot message restarts the pending send.
                    if (isLast && !state.isClosed && reply.canRegenerate) {
                        // The old job is cancelled first, so this handler never leaves two sends
                        // running.
                        owner.sendJob?.cancel()
                        owner.sendJob = owner.viewModelScope.launch {
                            owner.applyRegenerated(target.messageId, version)
                        }
                    }
                }
            }
        }
    }
}
