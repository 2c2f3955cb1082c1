/*
 * Drives token expiry with a clock the tests move. The clock is handed to the test backend, whose
 * access tokens last five minutes, so pushing the clock six minutes ahead expires them. Each test
 * starts Koin after the key store and backend address are in place, signs in over the plain
 * client, then calls the main client with relative paths. Refresh attempts are counted from the
 * client's request log lines. Koin, the address property and the backend are all torn down after
 * each test.
 */
package app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth2.TokenRefresher
import app.di.Qualifiers
import app.di.platformModule
import app.flow.FlowHolder
import app.flow.SessionEvent
import app.session.Session
import com.cyvonix.app.features.auth.data.dto.SendOtpRequest
import com.cyvonix.app.features.auth.data.dto.VerifyOtpRequest
import com.cyvonix.app.features.auth.data.dto.VerifyOtpResponse
import com.cyvonix.app.features.user.data.dto.UserMeDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stub.server.StubBackend
import stub.server.StubConfig
import testing.AndroidKeyStoreStandIn

/**
 * The app's main client against the stand-in backend: requests carry the stored access token, an
 * expired one is refreshed once and the request sent again, and a refused refresh ends the session.
 * Koin runs the app's platformModule; the backend address is the api.base.url setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)

class AuthenticatedClientTest {

    /**
     * Returns whatever instant the test last set. It is fixed to UTC and ignores any zone asked
     * for.
     */
    private class TestClock(var now: Instant) : Clock() {
        override fun instant(): Instant = now
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
    }

    /**
     * JUnit 4 builds a new instance for each test, so every test gets its own clock and backend.
     */
    private val clock = TestClock(Instant.parse("2025-03-21T08:00:00Z"))
    private val backend = StubBackend.start(config = StubConfig(accessTtl = Duration.ofMinutes(5), clock = clock))
    private val phone = "+989121234567"

    /**
     * These are getters, so they resolve against the Koin started in the setup and not at
     * construction time.
     */
    private val koin get() = GlobalContext.get()
    private val client: HttpClient get() = koin.get()
    private val refresher: TokenRefresher get() = koin.get()
    /**
     * The preferences hold the pair under the keys accessToken and refreshToken, which the tests
     * read directly.
     */
    private val tokens get() = koin.get<Session>().storage.preferences

    @Before
    fun start() {
        // Installed before Koin starts, so it is in place when the module's objects are created.
        AndroidKeyStoreStandIn.install()
        // Set before the module starts, so the client is pointed at this test's backend.
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(platformModule)
        }
        // Setup log lines are cleared, so refreshRequests counts only the test's own calls.
        ShadowLog.clear()
    }

    @After
    fun stop() {
        // Koin is stopped so that the next test can start it again.
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    /** Signs in by code over the client for absolute URLs and stores the pair as the app does. */
    private suspend fun signIn(): VerifyOtpResponse {
        // Sign-in goes through the client registered under this qualifier, with full URLs built
        // from the base address. The tests then use the main client with relative paths.
        val plain: HttpClient = koin.get(Qualifiers.coroutineState)
        plain.post(BackendUrl.base + "/user/auth/send-otp/") {
            contentType(ContentType.Application.Json)
            setBody(SendOtpRequest(phoneNumber = phone))
        }
        // The backend keeps the last code sent to the number. The call fails at once if the code
        // was not issued.
        val code = checkNotNull(backend.lastOtp(phone))
        val pair = plain.post(BackendUrl.base + "/user/auth/verify-otp/") {
            contentType(ContentType.Application.Json)
            setBody(VerifyOtpRequest(phoneNumber = phone, otpCode = code))
        }.body<VerifyOtpResponse>()
        // The tokens are stored through the refresher, the same way the app does, so the main
        // client finds them.
        refresher.saveTokens(pair.access, pair.refresh)
        return pair
    }

    /**
     * Counts logged requests to the refresh endpoint. This relies on the client writing "REQUEST:
     * " with the URL to the Android log, which ShadowLog captures.
     */
    private fun refreshRequests() = ShadowLog.getLogs().count { it.msg.contains("REQUEST: ") && it.msg.contains("/user/refresh/") }

    @Test
    fun requestsCarryTheStoredTokenToTheSetBackend() = runBlocking {
        signIn()
        val response = client.get("user/me/")
        assertEquals(HttpStatusCode.OK, response.status)
        assertEquals(phone, response.body<UserMeDto>().phoneNumber)
        // A fresh token needs no refresh.
        assertEquals(0, refreshRequests())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        val pair = signIn()
        // Six minutes passes the five-minute lifetime, so the stored access token is now expired.
        clock.now = clock.now.plus(Duration.ofMinutes(6))

        val response = client.get("user/me/")

        assertEquals(HttpStatusCode.OK, response.status)
        assertEquals(phone, response.body<UserMeDto>().phoneNumber)
        // Exactly one refresh happened, and both tokens were replaced.
        assertEquals(1, refreshRequests())
        assertNotEquals(pair.access, tokens.getString("accessToken", null))
        assertNotEquals(pair.refresh, tokens.getString("refreshToken", null))
    }

    @Test
    fun aRefusedRefreshClearsBothTokensAndEndsTheSession() = runBlocking {
        val pair = signIn()
        // A refresh token the backend no longer takes.
        refresher.saveTokens(pair.access, pair.refresh + "x")
        // Expires the access token, so the refresh is tried with the changed refresh token.
        clock.now = clock.now.plus(Duration.ofMinutes(6))
        val events = koin.get<FlowHolder>().events
        // Started undispatched, so the collector is already waiting on the events before the
        // request below is sent. The 10-second timeout makes the test fail instead of hanging.
        val expired = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { events.first { it == SessionEvent.AuthenticationFailed } }
        }

        val response = client.get("user/me/")

        // When the refresh is refused, the caller gets the 401 back.
        assertEquals(HttpStatusCode.Unauthorized, response.status)
        // One attempt only, with no retry loop.
        assertEquals(1, refreshRequests())
        assertNull(tokens.getString("accessToken", null))
        assertNull(tokens.getString("refreshToken", null))
        assertNotNull(expired.await())
    }
}
