package W7

import app.voice.VoiceViewModel
import app.voice.selectVoice

/** R8's group of one-argument lambdas with one captured value, picked by [kind]: 23 the voice call's voice pick. */
class c_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            23 -> (captured as VoiceViewModel).selectVoice(p1 as Int)
            else -> throw IllegalStateException("lambda kind $kind")
        }
        return Unit
    }
}
