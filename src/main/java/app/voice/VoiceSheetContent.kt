/*
 * Renders one of two composables from a single class: the voice settings sheet body or a bot item
 * card inside a chat message. Each public constructor stores its arguments in the same untyped
 * private fields, and invoke casts them back according to kind, so a field means something
 * different in each mode. In settings mode the scope argument is ignored, and in chat item mode it
 * must be a ChatUiMessage.
 */
package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bot.chat.BotChatViewModel
import app.bot.chat.BotItemCard
import app.bot.chat.UiState
import app.chat.ChatUiMessage
import app.resources.Res
import app.resources.voice_settings_no_voices
import app.resources.voice_settings_title
import app.resources.voice_settings_voices
import app.resources.voice_settings_voices_hint
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource

// kind 0 renders the voice settings bottom sheet, kind 1 renders the bot item of a chat message.
internal class VoiceSheetContent private constructor(
    private val kind: Int, private val visible: Boolean, private val state: Any?, private val content: Any?,
    private val onVoiceSelect: Any?, private val onSpeedChange: Any?,
    private val onDismiss: Any?, private val onRetry: Any?
) {
    /**
     * Settings mode: content goes to SettingsSection, and onDismiss goes to ToggleRow together
     * with the visible flag.
     */
    constructor(
        settings: VoiceSettingsState, content: (Any) -> Unit, visible: Boolean, onDismiss: () -> Unit,
        onRetry: () -> Unit, onVoiceSelect: (Any) -> Unit, onSpeedChange: (Any) -> Unit
    ) : this(0, visible, settings, content, onVoiceSelect, onSpeedChange, onDismiss, onRetry)

    /**
     * Chat item mode: activeItemId lands in state, uiState in content, and navigator, viewModel,
     * session and source in the four callback fields, in that order.
     */
    constructor(
        visible: Boolean, activeItemId: Int?, uiState: UiState, navigator: Any, viewModel: BotChatViewModel,
        session: Any, source: String
    ) : this(1, visible, activeItemId, uiState, navigator, viewModel, session, source)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any): kotlin.Unit {
        if (kind == 0) {
            val settings = state as VoiceSettingsState
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                Text(
                    text = stringResource(Res.string.voice_settings_title),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.titleMedium
                )
                SettingsSection(settings, content as (Any) -> Unit)
                ToggleRow(visible, onDismiss as () -> Unit)
                SectionHeader(stringResource(Res.string.voice_settings_voices))
                Text(
                    text = stringResource(Res.string.voice_settings_voices_hint),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodySmall
                )
                // Order matters here. Loading or failure replaces the list only while there are no
                // voices yet, so voices already loaded stay on screen; for example, loading set to
                // true with three voices still shows VoiceScreen.
                when {
                    settings.loading && settings.voices.isEmpty() -> SkeletonPlaceholder()
                    settings.failed && settings.voices.isEmpty() -> EmptyState(onRetry = onRetry as () -> Unit)
                    settings.voices.isEmpty() -> Text(
                        text = stringResource(Res.string.voice_settings_no_voices),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.bodyMedium
                    )
                    else -> VoiceScreen(
                        settings = settings, onVoiceSelect = onVoiceSelect as (Any) -> Unit,
                        onSpeedChange = onSpeedChange as (Any) -> Unit
                    )
                }
            }
        } else {
            val message = scope as ChatUiMessage
            val uiState = content as UiState
            // A message with no itemIndex yields no item, so nothing is rendered.
            val item = message.itemIndex?.let { uiState.items[it] }
            if (visible && !message.fromUser && item != null) {
                // An item is active only when its id matches, it is enabled and nothing is sending
                // or loading; for example, activeItemId 5 on item 5 while isSending is true gives
                // an inactive card.
                val activeItemId = state as Int?
                val active = activeItemId != null && item.id == activeItemId && item.isEnabled &&
                    !uiState.isSending && !uiState.isLoading
                // Selection is tracked apart from activity, through the state's selectedItemId.
                val selected = uiState.selectedItemId == item.id
                val navigator = onVoiceSelect
                // Reads back the fields filled by the chat item constructor, matching the order
                // they were stored in.
                val viewModel = onSpeedChange as BotChatViewModel
                val session = onDismiss
                val source = onRetry as String
                BotItemCard(
                    item, active, selected,
                    { viewModel.openItem(navigator, message, item, session, source) },
                    { value -> viewModel.updateItem(item, value) },
                    { viewModel.removeItem(item) },
                    { value -> viewModel.toggleItem(item, value) },
                    null
                )
            }
        }
        return kotlin.Unit
    }
}
