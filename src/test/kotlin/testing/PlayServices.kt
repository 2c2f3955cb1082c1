package testing

import com.cyvonix.app.core.push.CyvonixFirebaseMessagingService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Stands in for the device's Google Play services, which Robolectric does not have, where the app's
 * messaging asks for its push token: FirebaseMessaging hands out the token the system issued last
 * ([issue]), and fails as without Play services ("SERVICE_NOT_AVAILABLE") until one is issued. The
 * start host and the tests that hand the app a token run with it (@Config(shadows = [PlayServices::class])).
 */
@Implements(FirebaseMessaging::class)
class PlayServices {
    @Implementation
    fun getToken(): Task<String> = token?.let { Tasks.forResult(it) } ?: Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        @Volatile
        private var token: String? = null

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)

        /** The system issues [newToken] and hands it to the app's messaging service, as on a token refresh (onNewToken). */
        fun issue(newToken: String) {
            token = newToken
            Robolectric.setupService(CyvonixFirebaseMessagingService::class.java).onNewToken(newToken)
        }
    }
}
