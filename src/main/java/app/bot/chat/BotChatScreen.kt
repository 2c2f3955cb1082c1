package app.bot.chat

import androidx.compose.runtime.Composable

/**
 * The bot chat opened from the home menu: the chat of [BotEntry] for the entry [query]. Opening a recommendation
 * passes on its type.
 */
@Composable
fun BotChatScreen(onClose: () -> Unit, onOpenBotRecommendation: (String) -> Unit, query: String) {
    BotEntry(onBack = onClose, onOpenRecommendation = { type, _ -> onOpenBotRecommendation(type) }, entryId = query)
}
