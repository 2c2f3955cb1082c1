/*
 * Holds the pieces of the bot chat: pure updaters that BotChatViewModel applies to a stored
 * BotReply, the regenerate entry point, and the composables for the welcome, the pending message,
 * the message controls, the dislike sheet and recommendation rows. A reply keeps a list of
 * versions, each with its reaction, reasons, comment and turn, plus the number of the selected
 * version. The updaters copy the reply and touch the version whose number matches, leaving the
 * others as they are. The composables read UiState and send taps back to the view model, through
 * ReactionHandler or regenerate.
 */
package app.bot.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbDown
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat.ChatBubble
import app.chat.ChatUiMessage
import app.generated.resources.Res
import app.generated.resources.bot_dislike_comment
import app.generated.resources.bot_dislike_submit
import app.generated.resources.bot_dislike_title
import app.generated.resources.bot_welcome
import app.media.MediaPlayerController
import app.settings.UserPreferences
import app.text.localizeDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppButton
import com.cyvonix.app.features.bot.data.dto.BotDislikeReasonDto
import com.cyvonix.app.features.bot.data.dto.BotFeedbackDto
import com.cyvonix.app.features.bot.data.dto.BotMessageDto
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** A message handed to the chat from elsewhere, offered for sending with one tap. */
data class BotSessionInfo(val text: String)

/** The reply version a dislike sheet is open for. */
data class DislikeTarget(val messageId: Int, val version: Int)

// Reply updates passed to BotChatViewModel.updateMessage.

/** Sets the reaction of [version] alone. */
fun optimisticReaction(version: BotReplyVersion, reaction: String?): (BotReply) -> BotReply = { reply ->
    reply.copy(versions = reply.versions.map { if (it.version == version.version) it.copy(reaction = reaction) else it })
}

/** Takes the feedback the backend stored for one version. */
fun applyDislike(reply: BotReply, feedback: BotFeedbackDto): BotReply = reply.copy(
    versions = reply.versions.map {
        // Matching is by version number alone. When no version carries feedback.version, every
        // version is kept as it was and only a new copy of the reply comes back.
        if (it.version == feedback.version) {
            it.copy(reaction = feedback.reaction, dislikeReasonIds = feedback.dislikeReasonIds, comment = feedback.comment)
        } else {
            it
        }
    }
)

/** Adds the regenerated version and shows it. */
fun selectVersion(message: BotMessageDto): (BotReply) -> BotReply = { reply ->
    val version = BotReplyVersion(message.version, message.message, message.reaction, message.dislikeReasonIds, message.comment, message)
    reply.copy(
        versions = reply.versions.filter { it.version != message.version } + version,
        selected = message.version,
        canRegenerate = message.canRegenerate,
    )
}

/** Takes what the backend holds for the selected version (its feedback and its turn). */
fun keepLatestComment(message: BotMessageDto): (BotReply) -> BotReply = { reply ->
    reply.copy(
        versions = reply.versions.map {
            // Besides the feedback fields, this also replaces the version's stored turn with the
            // message, so later reads of that version see the backend's copy.
            if (it.version == message.version) {
                it.copy(reaction = message.reaction, dislikeReasonIds = message.dislikeReasonIds, comment = message.comment, turn = message)
            } else {
                it
            }
        }
    )
}

fun updateBotMessage(messageId: Int, text: String, messages: List<ChatUiMessage>): List<ChatUiMessage> =
    messages.updateTextById(messageId, text)

/** Asks for another version of the latest reply; its quick replies come back if that fails. */
fun BotChatViewModel.regenerate(messageId: Int) {
    // The state is read once, before the update below. So state.quickReplies still holds the
    // replies that the update clears, and those are what refreshMessage gets to put back.
    val state = uiState.value
    val sessionId = state.sessionId ?: return
    // Only one regeneration runs at a time, and none while a message is sending. A second tap that
    // arrives before the button disables is dropped here.
    if (state.regeneratingMessageId != null || state.sending) return
    uiState.update { it.copy(regeneratingMessageId = messageId, quickReplies = emptyList()) }
    // Launched in viewModelScope, so the request is cancelled if the view model is cleared.
    viewModelScope.launch { refreshMessage(messageId, sessionId, state.quickReplies) }
}

@Composable
fun PendingMessageCard(pending: BotSessionInfo, onSend: (String, BotRecommendedContentDto?) -> Unit) {
    // With no item the row shows only the label, and a tap sends the pending text with no
    // recommendation attached.
    RecommendationRow(null, pending.text) { onSend(pending.text, null) }
}

@Composable
fun BotWelcome(state: UiState) {
    Text(
        text = stringResource(Res.string.bot_welcome),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.body,
    )
}

/**
 * A bot message: its bubble, then for a stored reply the version switch, and on the latest reply
 * the like and dislike buttons (when feedback is on) and regenerate.
 */
@Composable
fun BotMessageItem(
    message: ChatUiMessage,
    feedbackEnabled: Boolean,
    lastBotMessageId: Int?,
    state: UiState,
    mediaPlayer: MediaPlayerController,
    viewModel: BotChatViewModel,
    preferences: UserPreferences,
    copiedText: String,
) {
    Column {
        ChatBubble(message)
        // Messages without an id, or whose id has no entry in state.replies, stop after the
        // bubble; return@Column leaves only this Column's content.
        val reply = message.id?.let { state.replies[it] } ?: return@Column
        val isLast = message.id == lastBotMessageId
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (reply.versions.size > 1) {
                // With three versions and the second selected, index is 1, the label reads "2/3",
                // and the arrows reach indexes 0 and 2. At either end getOrNull gives null and the
                // tap does nothing. If the selected number is missing, index is -1, the label
                // reads "0/3" and the right arrow reaches the first version.
                val index = reply.versions.indexOfFirst { it.version == reply.selected }
                // Switching versions calls ReactionHandler with 1 as its third argument and the
                // version number. The like and dislike buttons below use 0 and the reaction
                // string.
                IconButton(onClick = { reply.versions.getOrNull(index - 1)?.let { ReactionHandler(viewModel, reply, 1)(it.version) } }) {
                    Icon(Icons.Filled.ChevronLeft, contentDescription = null)
                }
                Text(localizeDigits("${index + 1}/${reply.versions.size}"), style = LocalAppTypography.current.caption)
                IconButton(onClick = { reply.versions.getOrNull(index + 1)?.let { ReactionHandler(viewModel, reply, 1)(it.version) } }) {
                    Icon(Icons.Filled.ChevronRight, contentDescription = null)
                }
            }
            // The thumbs show only on the latest bot message, and a filled icon marks the reaction
            // already stored on the selected version.
            if (isLast && feedbackEnabled) {
                val reaction = reply.selectedVersion.reaction
                IconButton(onClick = { ReactionHandler(viewModel, reply, 0)("like") }) {
                    Icon(if (reaction == "like") Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp, contentDescription = "like")
                }
                IconButton(onClick = { ReactionHandler(viewModel, reply, 0)("dislike") }) {
                    Icon(if (reaction == "dislike") Icons.Filled.ThumbDown else Icons.Outlined.ThumbDown, contentDescription = "dislike")
                }
            }
            // Regenerate also needs the reply to allow it and the session to be open. It stays
            // disabled while any message is regenerating, the same condition regenerate checks.
            if (isLast && reply.canRegenerate && !state.isClosed) {
                IconButton(onClick = { viewModel.regenerate(reply.messageId) }, enabled = state.regeneratingMessageId == null) {
                    Icon(Icons.Filled.Refresh, contentDescription = "regenerate", modifier = Modifier.size(20.dp))
                }
            }
        }
    }
}

/** Why the reply was disliked: the configured reasons to tick and a comment. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DislikeFeedbackSheet(
    reasons: List<BotDislikeReasonDto>,
    initialReasons: List<Int>,
    initialComment: String,
    submitting: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (List<Int>, String) -> Unit,
) {
    // remember has no keys, so initialReasons and initialComment are read only when the sheet
    // first enters composition. Edits are not reset while it stays open, and repeated ids collapse
    // into one.
    var selected by remember { mutableStateOf(initialReasons.toSet()) }
    var comment by remember { mutableStateOf(initialComment) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(Res.string.bot_dislike_title), style = LocalAppTypography.current.titleSmall)
            // Tapping a row removes its id if it is ticked and adds it otherwise. The checkbox has
            // no handler of its own, so the row is the only toggle.
            reasons.forEach { reason ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { selected = if (reason.id in selected) selected - reason.id else selected + reason.id },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = reason.id in selected, onCheckedChange = null)
                    Text(reason.title)
                }
            }
            OutlinedTextField(
                value = comment,
                onValueChange = { comment = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(Res.string.bot_dislike_comment)) },
            )
            // Submitting needs at least one ticked reason or a comment with non-blank text. A
            // comment of spaces alone, with nothing ticked, keeps the button off.
            AppButton(
                onClick = { onSubmit(selected.toList(), comment) },
                modifier = Modifier.fillMaxWidth(),
                enabled = selected.isNotEmpty() || comment.isNotBlank(),
                loading = submitting,
            ) {
                Text(stringResource(Res.string.bot_dislike_submit))
            }
        }
    }
}

@Composable
fun RecommendationRow(item: BotRecommendedContentDto?, label: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(label, style = LocalAppTypography.current.titleSmall, color = LocalAppColors.current.primary.main)
        // The item's title appears as a second line only when an item is given and its title is
        // not blank; the label always shows in the primary color.
        if (item != null && item.title.isNotBlank()) {
            Text(item.title, style = LocalAppTypography.current.body)
        }
    }
}
