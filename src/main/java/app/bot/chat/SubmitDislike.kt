package app.bot.chat

import app.auth2.Failure
import kotlinx.coroutines.flow.update

/** Posts the reaction change for [version]. On failure, puts its previous reaction back and dismisses the dislike prompt. */
internal suspend fun BotChatViewModel.submitDislike(messageId: Int, version: BotReplyVersion, input: String?) {
    val result = repository.postReaction(messageId, version.version, input)

    if (result is Failure) {
        updateMessage(messageId, optimisticReaction(version, version.reaction))
        // A dislike prompt opened for a different message in the meantime stays open.
        uiState.update { s ->
            if (s.dislikeTarget?.messageId == messageId) s.copy(dislikeTarget = null) else s
        }
    }
}
