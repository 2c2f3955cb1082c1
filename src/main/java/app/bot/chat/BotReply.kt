/*
 * Holds a bot message's reply versions and resolves the selected one by its version number.
 */
package app.bot.chat

data class BotReply(
    val messageId: Int,
    val versions: List<BotReplyVersion>,
    val selected: Int,
    val canRegenerate: Boolean
) {
    val selectedVersion: BotReplyVersion
        get() = versions.firstOrNull { it.version == selected } ?: (a8.n_2.G0(versions) as BotReplyVersion)
}
