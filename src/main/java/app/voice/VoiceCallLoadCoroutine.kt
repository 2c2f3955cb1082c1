/*
 * A suspendable action that stops the owner's recorder first, then loads the voice pass offer.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope

internal class VoiceCallLoadCoroutine(
    private val owner: VoiceViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.recorder.stop()
        owner.loadVoicePassOffer()
    }
}
