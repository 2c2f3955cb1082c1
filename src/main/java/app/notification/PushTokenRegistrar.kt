/*
 * Sends the device's push token to the profile API, skipping the call if the same token was
 * already accepted under the current registration version. A successful call stores the token and
 * the version in preferences. clearPushState removes both, so the next registration sends again.
 */
package app.notification

import app.auth2.Success
import app.prefs.PreferenceStore
import app.prefs.getInt
import app.profile.api.ProfileApiClient

class PushTokenRegistrar(
    private val fcmTokenFetcher: FcmTokenFetcher,
    private val pushApi: ProfileApiClient,
    val preferences: PreferenceStore
) {
    private companion object {
        private const val KEY_LAST_SENT_PUSH_TOKEN = "lastSentPushToken"
        private const val KEY_PUSH_TOKEN_REGISTRATION_VERSION = "pushTokenRegistrationVersion"
        /**
         * Raising this number makes every device resend an unchanged token once.
         */
        private const val PUSH_TOKEN_REGISTRATION_VERSION = 2
    }

    fun clearPushState() {
        preferences.remove2(KEY_LAST_SENT_PUSH_TOKEN)
        preferences.remove2(KEY_PUSH_TOKEN_REGISTRATION_VERSION)
    }

    suspend fun registerPushToken() {
        val token = fcmTokenFetcher.fetchFcmToken() ?: run {
            return
        }
        if (token.isBlank()) {
            return
        }
        if (
            preferences.getString(KEY_LAST_SENT_PUSH_TOKEN) == token &&
            preferences.getInt(KEY_PUSH_TOKEN_REGISTRATION_VERSION, 0) == PUSH_TOKEN_REGISTRATION_VERSION
        ) {
            return
        }
        // On any non-success result, preferences stay unchanged, so the next call retries the
        // registration.
        if (pushApi.registerDeviceToken(token, "android") is Success<*>) {
            preferences.setString(KEY_LAST_SENT_PUSH_TOKEN, token)
            preferences.setInt(PUSH_TOKEN_REGISTRATION_VERSION, KEY_PUSH_TOKEN_REGISTRATION_VERSION)
        }
    }

    /** The name the home's refresh calls it by (profileRefreshSuspendLambda). */
    suspend fun register() = registerPushToken()
}
