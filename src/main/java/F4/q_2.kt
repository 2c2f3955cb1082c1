/*
 * Reruns a voice call composable with the arguments it captured: VoiceCallHeader for the HEADER
 * kind, which the four-argument constructor sets, or CallControls for kind 26. The flags the
 * composer passes to invoke are ignored; the stored changed value, with bit 0 set, goes to either
 * composable.
 */
package F4

import androidx.compose.runtime.Composer
import app.voice.CallControls
import app.voice.VoiceCallHeader
import app.voice.VoiceCallState

/** R8's group of restart lambdas of the voice call's parts: the header's, and by [kind] 26 CallControls. */
class q_2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(state: VoiceCallState, assistantName: String, onOpenSettings: () -> Unit, changed: Int) :
        this(HEADER, state, assistantName, onOpenSettings, changed)

    /**
     * Any kind but HEADER or 26 makes invoke throw.
     */
    constructor(changed: Int, kind: Int, first: Any?, second: Any?, third: Any?) : this(kind, first, second, third, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = d0.q_2.I(changed or 1)
        when (kind) {
            HEADER -> VoiceCallHeader(first as VoiceCallState, second as String, third as () -> Unit, composer, flags)
            26 -> CallControls(first as VoiceCallState, second as () -> Unit, third as () -> Unit, composer, flags)
            else -> throw IllegalStateException("restart kind $kind")
        }
    }

    private companion object {
        /**
         * Only the four-argument constructor picks this kind.
         */
        const val HEADER = -1
    }
}
