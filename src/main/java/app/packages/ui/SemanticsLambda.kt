/*
 * Implements a one-argument function whose behavior is chosen by signature, mostly to set
 * semantics properties from the stored string value. Most signatures cast the input to
 * SemanticsPropertyReceiver, set a description, role, traversal index, live region or test tag,
 * and return Unit. Signature 12 and the fallthrough case return a Boolean, and signature 15
 * returns a modified copy of its input.
 */
package app.packages.ui

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import app.bot.chat.BotReplyVersion
import com.cyvonix.app.features.contents.analytics.BufferedSession

class SemanticsLambda(
    val value: String,
    val signature: Int,
) : Function1<Any?, Any> {
    override operator fun invoke(
        input: Any?,
    ): Any {
        // A wrong input type for the chosen signature throws ClassCastException at the cast.
        when (signature) {
            0 -> {
                (input as SemanticsPropertyReceiver).contentDescription = value
                return Unit
            }

            1, 2, 3, 4, 5, 13, 14 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = value
                return Unit
            }

            6 -> {
                (input as SemanticsPropertyReceiver).contentDescription = value
                return Unit
            }

            7 -> {
                (input as SemanticsPropertyReceiver).stateDescription = value
                return Unit
            }

            8 -> {
                input as SemanticsPropertyReceiver
                input.contentDescription = value
                input.role = Role.Image
                return Unit
            }

            9 -> {
                input as SemanticsPropertyReceiver
                input.stateDescription = value
                input.traversalIndex = 0.0f
                return Unit
            }

            10 -> {
                input as SemanticsPropertyReceiver
                // With an assertive live region, accessibility services announce changes to this
                // node's state description assertively.
                input.liveRegion = LiveRegionMode.Assertive
                input.stateDescription = value
                return Unit
            }

            11 -> {
                input as SemanticsPropertyReceiver
                input.testTag = value
                return Unit
            }

            12 -> {
                // Acts as a predicate that is true only when the input string equals value.
                return (input as String) == value
            }

            15 -> {
                val reply = input as BotReplyVersion
                // A dislike keeps the existing reasons and comment; any other reaction clears them.
                return if (value == "dislike") {
                    reply.copy(version = value)
                } else {
                    reply.copy(
                        version = value,
                        dislikeReasonIds = emptyList(),
                        comment = "",
                    )
                }
            }

            16 -> {
                input as SemanticsPropertyReceiver
                input.contentDescription = value
                input.role = Role.Image
                return Unit
            }
        }
        // Every signature not handled above, such as 17 or a negative one, lands here and requires
        // a BufferedSession input.
        val bufferedSession = input as BufferedSession
        val sessionKey = bufferedSession.baseCard
        // True only when baseCard is non-null and differs from value; a null baseCard gives false.
        return sessionKey != null && sessionKey != value
    }
}
