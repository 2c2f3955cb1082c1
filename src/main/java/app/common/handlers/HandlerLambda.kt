package app.common.handlers

import app.bot.chat.BotChatViewModel
import app.bot.chat.BotHistoryViewModel
import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto

/**
 * R8's group of `(Any?) -> Unit` handlers over two captured values, picked by [kind]: 21 the bot history drawer's
 * session pick, which opens the session in the chat view model [second] and runs [first] (closing the drawer); 22 its
 * session delete, which deletes it through the history view model [first] and tells the chat view model [second].
 */
class HandlerLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            21 -> {
                (second as BotChatViewModel).startRetry((input as BotHistorySessionDto).id)
                (first as () -> Unit)()
            }
            22 -> {
                val chatViewModel = second as BotChatViewModel
                (first as BotHistoryViewModel).deleteSession(input as Int) { chatViewModel.onSessionDeleted(it) }
            }
            else -> throw IllegalStateException("handler kind $kind")
        }
    }
}
