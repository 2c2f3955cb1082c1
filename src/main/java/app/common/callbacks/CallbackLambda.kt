package app.common.callbacks

import app.bot.chat.BotChatViewModel

/**
 * R8's group of `() -> Unit` callbacks over a callback and a captured object, picked by [kind]: 21 the bot history
 * drawer's "new chat", which starts a new chat in the [target] view model and then runs [callback] (closing the drawer).
 */
class CallbackLambda(private val kind: Int, private val callback: () -> Unit, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> {
                (target as BotChatViewModel).reset()
                callback()
            }
            else -> throw IllegalStateException("callback kind $kind")
        }
    }
}
