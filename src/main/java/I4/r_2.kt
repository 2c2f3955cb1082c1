/*
 * Reruns VoiceCallScreen with the captured arguments and the stored changed flags, bit 0 set,
 * ignoring the flags the composer passes to invoke.
 */
package I4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.voice.VoiceCallScreen

/** The restart lambda of VoiceCallScreen. */
class r_2(
    private val callId: Int,
    private val onClose: () -> Unit,
    private val modifier: Modifier.Companion?,
    private val assistantName: String,
    private val retryCount: Int?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The expression body returns the call's Unit.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        VoiceCallScreen(callId, onClose, modifier, assistantName, retryCount, composer, d0.q_2.I(changed or 1))
}
