package app.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatInputField
import app.chat.ChatMessageList
import app.chat.ChatUiMessage
import app.packages.ui2.UiState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.Avatar
import app.ui.theme.LocalAppShapes

/** The chat parts under the names the program companion's chat calls them by (app.chat's list and input). */
object ChatComposable {

    /** The notice above the messages: the companion's picture, then [text]. */
    @Composable
    fun Notice(state: UiState, text: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.surfaceVariant, LocalAppShapes.current.card)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(state.companionAvatar, 32.dp)
            Text(text, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
        }
    }

    /** [ChatMessageList]: [typing] shows the typing row below the messages. */
    @Composable
    fun MessageList(
        messages: List<ChatUiMessage>,
        modifier: Modifier,
        typing: Boolean,
        header: (@Composable () -> Unit)? = null,
    ) = ChatMessageList(messages, modifier, typing, header = header)

    /** [ChatInputField]; a null [modifier] is the plain one. */
    @Composable
    fun InputBar(
        value: String,
        onValueChange: (String) -> Unit,
        onSend: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        showSend: Boolean,
        placeholder: String,
    ) = ChatInputField(value, onValueChange, onSend, modifier ?: Modifier, enabled, showSend, placeholder)
}
