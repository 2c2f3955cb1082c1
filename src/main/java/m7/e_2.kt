package m7

import androidx.navigation.NavOptionsBuilder
import com.cyvonix.app.navigation.JournalingVoiceRoute

/**
 * R8's group of one-argument lambdas, picked by [kind]: 3 the voice call captions' initial slide offset, 17 the options of the voice journal's way on to its
 * result (the recorder leaves the back stack, so back from the result does not record again).
 */
class e_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The voice call's captions slide up from half their height below.
            3 -> return (p1 as Int) / 2
            17 -> (p1 as NavOptionsBuilder).popUpTo<JournalingVoiceRoute> { inclusive = true }
            else -> throw IllegalStateException("lambda kind $kind")
        }
        return Unit
    }
}
