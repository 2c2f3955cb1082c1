/*
 * Runs UserRemoteDataSource over real HTTP against a StubBackend, using the app's platformModule
 * from Koin. Setup installs AndroidKeyStoreStandIn, points BackendUrl's system property at the
 * backend and only then starts Koin; teardown stops Koin, clears the property and stops the
 * backend. The signIn helper goes through the OTP flow with a plain client and stores the returned
 * token pair through TokenRefresher, so the source's later calls carry a session. The tests check
 * that backend answers become Success or Failure values, and that a refusal is also sent to
 * FlowHolder as a Toast.
 */
package app.user.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.StringResult
import app.auth2.Success
import app.auth2.TokenRefresher
import app.di.Qualifiers
import app.di.platformModule
import app.flow.FlowHolder
import app.flow.Toast
import app.network.BackendUrl
import com.cyvonix.app.features.auth.data.dto.SendOtpRequest
import com.cyvonix.app.features.auth.data.dto.VerifyOtpRequest
import com.cyvonix.app.features.auth.data.dto.VerifyOtpResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stub.server.StubBackend
import testing.AndroidKeyStoreStandIn

/** A remote source of the app through its own client: the backend's answers map to Success and Failure kinds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class UserRemoteDataSourceTest {

    /**
     * A new backend starts with each test instance and is stopped in stop().
     */
    private val backend = StubBackend.start()
    private val phone = "+989121234567"
    private val koin get() = GlobalContext.get()
    /**
     * Builds a new data source on each use from two dependencies that Koin resolves by parameter
     * type.
     */
    private val source get() = UserRemoteDataSource(koin.get(), koin.get())

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // Set before startKoin, so BackendUrl.base points at this test's backend.
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(platformModule)
        }
    }

    @After
    fun stop() {
        // Koin is global, and stopping it lets the next test call startKoin again.
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    private suspend fun signIn() {
        // A client with no tokens, because there is no session yet.
        val plain: HttpClient = koin.get(Qualifiers.coroutineState)
        // Makes the backend issue a code for the phone number, which lastOtp then reads.
        plain.post(BackendUrl.base + "/user/auth/send-otp/") {
            contentType(ContentType.Application.Json)
            setBody(SendOtpRequest(phoneNumber = phone))
        }
        val pair = plain.post(BackendUrl.base + "/user/auth/verify-otp/") {
            contentType(ContentType.Application.Json)
            // checkNotNull fails at once if the backend issued no code.
            setBody(VerifyOtpRequest(phoneNumber = phone, otpCode = checkNotNull(backend.lastOtp(phone))))
        }.body<VerifyOtpResponse>()
        // Saves the pair so the source's authenticated calls find tokens.
        koin.get<TokenRefresher>().saveTokens(pair.access, pair.refresh)
    }

    @Test
    fun aSuccessIsMappedToItsBody() = runBlocking {
        signIn()
        val result = source.fetchMe()
        assertEquals(phone, (result as Success).data.phoneNumber)
    }

    @Test
    fun aRefusalIsMappedToItsKindAndShownAsAnError() = runBlocking {
        signIn()
        val events = koin.get<FlowHolder>().events
        // Collection starts before the call, so the toast it causes is not missed.
        val toast = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { events.first { it is Toast } } }

        // A name made only of spaces is refused by the backend.
        val result = source.modifyAccount("   ")

        assertEquals(Failure(EmptyResult2("The name may not be blank.")), result)
        assertEquals(Toast("The name may not be blank.", true), toast.await())
    }

    @Test
    fun withoutASessionTheCallIsUnauthorized() = runBlocking {
        // No signIn here, so no tokens are saved and the backend's own message comes back as a
        // StringResult.
        val result = source.fetchMe()
        assertEquals(Failure(StringResult("Authentication credentials were not provided.")), result)
    }
}
