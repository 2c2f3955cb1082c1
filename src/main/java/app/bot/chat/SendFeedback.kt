/*
 * Copies the currently selected version of a bot reply through the repository.
 */
package app.bot.chat

private suspend fun BotChatViewModel.sendFeedback(messageId: Int, group: BotReply) {
    val version = group.selected
    repository.copyMessage(messageId, version)
}
