package I4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** R8's group of semantics lambdas, picked by [kind]: 13 the node's content description is [text]. */
class t_2(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            13 -> receiver.contentDescription = text
            else -> throw IllegalStateException("lambda kind $kind")
        }
    }
}
