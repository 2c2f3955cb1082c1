/*
 * Wraps the remote auth source with local session side effects. The sign-in, OTP and revoke calls
 * pass their request to remoteSource and return its ApiResult unchanged. A successful employee
 * login or OTP verification clears push state and then saves the new access and refresh tokens
 * through sessionStore. revokeSession and logout go the other way: they clear push state and then
 * delete the stored accessToken and refreshToken entries from the session's token storage. In
 * every path that touches tokens, push state is cleared before the tokens are saved or removed.
 */
package app.auth3

import app.auth2.TokenRefresher
import app.auth2.Success
import app.auth2.ApiResult
import app.notification.PushTokenRegistrar
import app.user.remote.Monitor
import com.cyvonix.app.features.user.data.dto.UserMeDto
import app.analytics.ScheduledAction
import com.cyvonix.app.features.auth.data.dto.EmployeeLoginRequest
import com.cyvonix.app.features.auth.data.dto.SendOtpRequest
import com.cyvonix.app.features.auth.data.dto.SendOtpResponse
import com.cyvonix.app.features.auth.data.dto.VerifyOtpRequest
import com.cyvonix.app.features.auth.data.dto.EmployeeLoginResponse
import com.cyvonix.app.features.auth.data.dto.VerifyOtpResponse
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

class AuthRepository2(
    val remoteSource: AuthRepository,
    private val sessionStore: TokenRefresher,
    private val pushTokenManager: PushTokenRegistrar,
    private val analytics: ContentAnalyticsManager
) {

    /**
     * Calls remoteSource.deleteAccount with the token. Only on Success does it schedule
     * ScheduledAction(analytics, 0), clear push state and remove both stored tokens, so a failed
     * call leaves the stored tokens in place. The response is returned in both cases.
     */
    suspend fun revokeSession(token: String): ApiResult<Unit> {
        val response = remoteSource.deleteAccount(token)
        if (response is Success) {
            analytics.schedule(ScheduledAction(analytics, 0))
            pushTokenManager.clearPushState()

            val tokenStorage = sessionStore.session.store.tokenStorage

            val accessEditor = tokenStorage.edit()
            accessEditor.remove("accessToken")
            accessEditor.commit()

            val refreshEditor = tokenStorage.edit()
            refreshEditor.remove("refreshToken")
            refreshEditor.commit()
        }
        return response
    }

    suspend fun loginWithEmployeeCredentials(
        username: String,
        password: String,
    ): ApiResult<EmployeeLoginResponse> {

        val request = EmployeeLoginRequest(username, password)

        val response = remoteSource.employeeLogin(request)

        // On any non-Success result nothing local changes. On Success, push state is cleared
        // before the returned access and refresh tokens are saved.
        when (response) {
            is Success -> {
                val login = response.data
                pushTokenManager.clearPushState()
                sessionStore.saveTokens(login.access, login.refresh)

            }

            else -> Unit
        }
        return response
    }

    /**
     * Flushes analytics first. The server is told only when a refresh token is stored, and the
     * last sent push token goes with it. Push state and both token entries are then cleared
     * locally whether or not the server was called, and the server's result is not inspected.
     */
    suspend fun logout() {
        val session = sessionStore.session

        analytics.flush()

        val refresh = session.store.tokenStorage.getString("refreshToken", null)

        if (refresh != null) {
            val lastPushToken = pushTokenManager.preferences.getString(
                "lastSentPushToken"
            )
            remoteSource.logout(
                refresh,
                lastPushToken
            )
        }

        pushTokenManager.clearPushState()

        val storage = session.store.tokenStorage

        val accessEditor = storage.edit()
        accessEditor.remove("accessToken")
        accessEditor.commit()

        val refreshEditor = storage.edit()
        refreshEditor.remove("refreshToken")
        refreshEditor.commit()
    }

    suspend fun sendOtp(source: ValueSource): ApiResult<SendOtpResponse> {
        // A Phone goes into phone_number; any other source (an Email) into email, here and in verifyOtp.
        val sendOtpRequest: SendOtpRequest = when (source) {
            is Phone -> SendOtpRequest(source.value)
            else -> SendOtpRequest(email = source.value)
        }
        return remoteSource.sendOtp(sendOtpRequest)
    }

    suspend fun verifyOtp(source: ValueSource, code: String): ApiResult<VerifyOtpResponse> {

        val verifyOtpRequest =
            when (source) {
                is Phone -> VerifyOtpRequest(source.value, otpCode = code)
                else -> VerifyOtpRequest(email = source.value, otpCode = code)
            }
        val response = remoteSource.verifyOtp(verifyOtpRequest)

        // Same success handling as the employee login: push state is cleared, then the new tokens
        // are saved, and any other result is returned untouched.
        when (response) {
            is Success -> {
                val login = response.data
                pushTokenManager.clearPushState()
                sessionStore.saveTokens(login.access, login.refresh)
            }

            else -> Unit
        }
        return response
    }

    /** Loads the signed-in user (user/me/) into [userSession], as a sign-in does; a failure leaves it as it was. */
    suspend fun getMe(userSession: Monitor): ApiResult<UserMeDto> = userSession.refresh()
}
