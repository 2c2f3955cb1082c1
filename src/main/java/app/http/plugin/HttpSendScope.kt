/*
 * A coroutine scope that carries an HttpSendSender along with the given context; STATE_HOOK
 * handlers receive one as their third argument.
 */
package app.http.plugin

import app.http.send.HttpSendSender
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class HttpSendScope(
    httpSendSender: HttpSendSender,
    coroutineContext: CoroutineContext,
) : CoroutineScope {

    val httpSendSender: HttpSendSender = httpSendSender

    override val coroutineContext: CoroutineContext = coroutineContext
}
