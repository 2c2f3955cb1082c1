/*
 * Keeps access and refresh tokens in the session's preferences and trades the refresh token for
 * new ones at the backend. refreshTokens runs under a mutex and skips the request when the stored
 * access token no longer matches the stale one. Otherwise it hands the network call to
 * requestNewTokens. A missing refresh token or a rejected response clears both tokens and emits
 * AuthenticationFailed.
 */
package app.auth2

import androidx.core.content.edit
import app.flow.FlowHolder
import app.flow.SessionEvent
import app.network.BackendUrl
import app.session.Session
import app.token.userIdOrNull
import app.util.SerializerUtils
import com.cyvonix.app.core.network.RefreshRequest
import com.cyvonix.app.core.network.RefreshResponse
import com.microsoft.clarity.Clarity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenRefresher(
    @JvmField val session: Session,
    private val api: HttpClient,
    private val sessionManager: FlowHolder,

    ) {
    /**
     * Lets only one refresh run at a time, so callers that wait see the tokens the first caller
     * stored.
     */
    private val mutex = Mutex()

    fun saveTokens(
        access: String,
        refresh: String,
    ) {
        // Each token goes in its own synchronous commit, so saveTokens returns only after both
        // writes have finished.
        session.storage.preferences.edit(commit = true) {
            putString("accessToken", access)
        }

        session.storage.preferences.edit(commit = true) {
            putString("refreshToken", refresh)
        }

        // userIdOrNull may give null, and then Clarity gets no user id.
        val id = access.userIdOrNull()

        if (id != null && SerializerUtils.clarityEnabled) {
            Clarity.setCustomUserId(id)
        }

    }

    suspend fun refreshTokens(
        staleAccessToken: String,
    ): Boolean {
        mutex.withLock {

            val current = session.storage.preferences.getString("accessToken", null)

            // Another caller already refreshed the token while we waited for the lock
            if (current != null &&
                current != staleAccessToken
            ) {
                return true
            }

            val refreshToken = session.storage.preferences.getString("refreshToken", null)

            // With no refresh token, the access token is removed and failure is emitted only if an
            // access token was stored; otherwise it returns false silently.
            if (refreshToken == null) {

                if (current != null) {
                    session.storage.preferences.edit(commit = true) {
                        remove("accessToken")
                    }
                    session.storage.preferences.edit(commit = true) {
                        remove("refreshToken")
                    }
                    sessionManager.events.tryEmit(
                        SessionEvent.AuthenticationFailed,
                    )
                }

                return false
            }

            // Any exception from the request, such as a network or parsing error, becomes false
            // and leaves the stored tokens untouched. Cancellation is rethrown so the coroutine
            // still stops.
            return runCatching {

                requestNewTokens(
                    refreshToken,
                )

            }.getOrElse {
                if (it is CancellationException) throw it
                false
            }
        }
    }

    private suspend fun requestNewTokens(
        refreshToken: String,
    ): Boolean {

        val response =
            api.post {
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                url(refreshUrl)
                setBody(RefreshRequest(refreshToken))
            }

        // A non-success status counts as rejection: both tokens are dropped and
        // AuthenticationFailed is emitted.
        if (!response.status.isSuccess()) {

            session.storage.preferences.edit(commit = true) {
                remove("accessToken")
            }
            session.storage.preferences.edit(commit = true) {
                remove("refreshToken")
            }

            sessionManager.events.tryEmit(
                SessionEvent.AuthenticationFailed,
            )

            return false
        }

        val body = response.body<RefreshResponse>()

        // A null access in the response removes the stored access token, so later reads find none.
        // A null refresh keeps the old refresh token.
        val newAccess = body.access
        if (newAccess == null) {
            session.storage.preferences.edit(commit = true) {
                remove("accessToken")
            }
        } else {
            session.storage.preferences.edit(commit = true) {
                putString("accessToken", newAccess)
            }
        }

        val newRefresh = body.refresh
        if (newRefresh != null) {
            session.storage.preferences.edit(commit = true) {
                putString("refreshToken", newRefresh)
            }
        }

        // True means the request succeeded, even when the access token was removed above.
        return true
    }

    companion object {
        /**
         * Computed on every read from BackendUrl.base. One trailing slash is removed first, so a
         * base ending in "/" does not give "//user".
         */
        private val refreshUrl get() =
            BackendUrl.base.removeSuffix("/") + "/user/refresh/"
    }
}
