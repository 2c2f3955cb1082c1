package testing

import app.auth2.TokenRefresher
import app.di.Qualifiers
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
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import stub.server.StubBackend

/**
 * Signs in by phone code against the stand-in (the code read from its log) and stores the tokens
 * the way the app stores them, so the app's client calls as that user.
 */
fun StandInApp.signIn(phone: String = "+989121234567") = signIn(koin, backend, phone)

/** The same, for an app whose Koin the Application started ([koin]) and the stand-in [backend]. */
fun signIn(koin: Koin, backend: StubBackend, phone: String = "+989121234567") = runBlocking {
    val plain: HttpClient = koin.get(Qualifiers.coroutineState)
    plain.post(BackendUrl.base + "/user/auth/send-otp/") {
        contentType(ContentType.Application.Json)
        setBody(SendOtpRequest(phoneNumber = phone))
    }
    val pair = plain.post(BackendUrl.base + "/user/auth/verify-otp/") {
        contentType(ContentType.Application.Json)
        setBody(VerifyOtpRequest(phoneNumber = phone, otpCode = checkNotNull(backend.lastOtp(phone))))
    }.body<VerifyOtpResponse>()
    koin.get<TokenRefresher>().saveTokens(pair.access, pair.refresh)
}
