package d0

import androidx.navigation.NavController
import com.cyvonix.app.navigation.TherapistBookingRoute
import com.cyvonix.app.navigation.TherapistDetailRoute

/**
 * R8's group of two-argument lambdas capturing two values, picked by [kind]: 16 books the therapist of the
 * detail route shown (captures the nav controller and the route) with the package and meeting type chosen; 13 (a restart
 * lambda) the voice call's CallContent.
 */
class H_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Unit {
    private var changed = 0

    /** A restart lambda: 13 the voice call's CallContent (captures its state and onOpenSettings). */
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) : this(kind, first, second) {
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            13 -> app.voice.CallContent(
                first as app.voice.VoiceCallState, second as () -> Unit, p1 as androidx.compose.runtime.Composer, q_2.I(changed or 1),
            )
            16 -> {
                val route = second as TherapistDetailRoute
                // Both of the profile's book actions carry a package (the slot card's is the single-session one, see
                // PackagePriceCallback); no meeting type leaves the choice open.
                (first as NavController).navigate(TherapistBookingRoute(route.therapistId, p1 as Int, p2 as String? ?: ""))
            }
            else -> throw IllegalStateException("lambda kind $kind")
        }
    }
}
