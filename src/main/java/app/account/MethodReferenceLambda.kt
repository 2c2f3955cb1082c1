/*
 * Runs a bound function reference that takes no arguments, dispatching on kind: kind 8 calls load
 * on the bound BotHistoryViewModel. The reference's metadata goes to FunctionReferenceImpl.
 */
package app.account

import app.bot.chat.BotHistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8's group of bound function references without arguments (`receiver::name`), picked by [kind]: 8
 * BotHistoryViewModel::load.
 */
class MethodReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            8 -> (boundReceiver as BotHistoryViewModel).load()
            else -> throw IllegalStateException("reference kind $kind")
        }
        // Whatever load returns is dropped, and Unit is returned.
        return Unit
    }
}
