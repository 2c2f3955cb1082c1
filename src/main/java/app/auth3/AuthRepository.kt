/*
 * Wraps account and authentication calls (OTP send and verify, account deletion, employee login,
 * password change, logout) so each returns an ApiResult instead of throwing. Each public method
 * builds a request, mostly through jsonRequest, and passes it to execute. On a status accepted by
 * x_2.F, execute decodes the body into the reified type using typeInfoOf; any other status goes to
 * handleStatus, which maps it to a Failure variant and may push events onto eventChannel.events.
 * OTP and employee-login calls use loginClient with a full URL built from BackendUrl.base, while
 * the rest use client with relative paths.
 */
package app.auth3

import F7.w_2
import F7.z_2
import Z3.x_2
import app.auth2.ApiResult
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.network.BackendUrl
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.auth.data.DeleteAccountRequest
import com.cyvonix.app.features.auth.data.LogoutRequest
import com.cyvonix.app.features.auth.data.SendAccountDeletionOtpResponse
import com.cyvonix.app.features.auth.data.dto.ChangePasswordRequest
import com.cyvonix.app.features.auth.data.dto.ChangePasswordResponse
import com.cyvonix.app.features.auth.data.dto.EmployeeLoginRequest
import com.cyvonix.app.features.auth.data.dto.EmployeeLoginResponse
import com.cyvonix.app.features.auth.data.dto.SendOtpRequest
import com.cyvonix.app.features.auth.data.dto.SendOtpResponse
import com.cyvonix.app.features.auth.data.dto.VerifyOtpRequest
import com.cyvonix.app.features.auth.data.dto.VerifyOtpResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import U.j
import A7.b
import A7.c
import A7.d
import C7.a
import C7.e
import C7.l
import F7.a
import F7.b
import F7.c
import F7.f
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import C8.q
import A7.U
import io.ktor.client.plugins.ResponseException

/**
 * client serves the relative paths, and eventChannel is written to only by handleStatus.
 */
class AuthRepository(
    @JvmField val client: io.ktor.client.HttpClient,
    @JvmField val eventChannel: FlowHolder,
    // Client for the endpoints addressed by absolute URL (OTP and employee login).
    @JvmField val loginClient: io.ktor.client.HttpClient
) {

    suspend fun sendOtp(request: SendOtpRequest): ApiResult<SendOtpResponse> = execute<SendOtpResponse> {
        // removeSuffix keeps a single slash when BackendUrl.base already ends in one.
        val url = BackendUrl.base.removeSuffix("/") + "/user/auth/send-otp/"
        U.p_2(jsonRequest(w_2.c, url, request), loginClient).j()
    }

    suspend fun verifyOtp(request: VerifyOtpRequest): ApiResult<VerifyOtpResponse> = execute<VerifyOtpResponse> {
        val url = BackendUrl.base.removeSuffix("/") + "/user/auth/verify-otp/"
        U.p_2(jsonRequest(w_2.c, url, request), loginClient).j()
    }

    suspend fun sendAccountDeletionOtp(): ApiResult<SendAccountDeletionOtpResponse> = execute<SendAccountDeletionOtpResponse> {
        // No body is set here, so the builder is assembled by hand, setting the method both before
        // and after the URL as jsonRequest does.
        val builder = A7.d_2()
        builder.c(w_2.c)
        A7.e_2.a(builder, "user/account/delete/send-otp/")
        builder.b = w_2.c
        U.p_2(builder, client).j()
    }

    suspend fun deleteAccount(otp: String): ApiResult<Unit> = execute<Unit> {
        U.p_2(jsonRequest(w_2.f, "user/account/delete/", DeleteAccountRequest(otp)), client).j()
    }

    suspend fun employeeLogin(request: EmployeeLoginRequest): ApiResult<EmployeeLoginResponse> {
        // Captured inside the lambda so the raw response can be parsed again after execute
        // returns; it stays null if the request threw.
        var lastResponse: C7.d_2? = null
        // The toast is suppressed, so the caller gets the message in the result instead.
        val result = execute<EmployeeLoginResponse>(showErrorToast = false) {
            val url = BackendUrl.base.removeSuffix("/") + "/organizations/employee-auth/login/"
            U.p_2(jsonRequest(w_2.c, url, request), loginClient).j().also { lastResponse = it }
        }
        // Success and every failure other than exactly Empty pass through unchanged; only
        // handleStatus produces Empty, so a response was received.
        if (result !is Failure || result.error != Empty) {
            return result
        }
        // An Empty failure is replaced by one carrying the server's error message.
        val response = lastResponse ?: return Failure(EmptyResult2(null))
        return Failure(EmptyResult2(parseErrorMessage(response)))
    }

    suspend fun changePassword(request: ChangePasswordRequest): ApiResult<ChangePasswordResponse> =
        execute<ChangePasswordResponse>(showErrorToast = false) {
            // Toasts are suppressed here too, so the server message reaches the caller through
            // EmptyResult2.
            U.p_2(jsonRequest(w_2.c, "organizations/employee-auth/change-password/", request), client).j()
        }

    suspend fun logout(refreshToken: String, deviceToken: String?): ApiResult<Unit> = execute<Unit> {
        U.p_2(jsonRequest(w_2.c, "user/logout/", LogoutRequest(refreshToken, deviceToken)), client).j()
    }

    // Builds a request with a JSON body; the method is set before the URL and again after the body.
    private inline fun <reified B : Any> jsonRequest(method: w_2, url: String, body: B?): A7.d_2 {
        val builder = A7.d_2()
        builder.c(method)
        A7.e_2.a(builder, url)
        X9.j_2.s(builder, F7.d_2.a)
        // A null body is replaced by J7.b_2.a, so builder.d is never null.
        builder.d = body ?: J7.b_2.a
        builder.b(typeInfoOf<B>())
        builder.c(method)
        return builder
    }

    // Type information for (de)serialization; the type is left out where reflection cannot build it.
    private inline fun <reified T : Any> typeInfoOf(): T7.a_2 {
        // Catching Throwable means any failure from typeOf, errors included, falls back to a null
        // type while T::class is still supplied.
        val type = try {
            typeOf<T>()
        } catch (e: Throwable) {
            null
        }
        return T7.a_2(T::class, type)
    }

    // Runs the request: timeouts and I/O failures become NoResult, other failures keep their message.
    private suspend inline fun <reified T : Any> execute(
        showErrorToast: Boolean = true,
        silent: Boolean = false,
        request: () -> C7.d_2
    ): ApiResult<T> {
        val response = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            // The message may be null, which NetworkError then carries.
            return Failure(NetworkError(e.message))
        }
        if (x_2.F(response.e())) {
            return try {
                // A body that fails to decode becomes a NetworkError rather than an exception.
                Success(response.l().a(typeInfoOf<T>()) as T)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
        return handleStatus(response, showErrorToast, silent)
    }

    // Maps an unsuccessful response to a failure, emitting gate or toast events unless silent.
    private suspend inline fun handleStatus(
        response: C7.d_2,
        showErrorToast: Boolean,
        silent: Boolean
    ): ApiResult<Nothing> = when {
        // The specific z_2 statuses are tested before the >= 500 branch, so a match there wins
        // even for a server status.
        response.e() == z_2.j ->
            Failure(StringResult(parseErrorMessage(response)))

        response.e() == z_2.l -> {
            // When the check passes, an event is always emitted; a null package is sent as
            // NullMarker.
            if (!silent && P3.a_2.D(response).U() == w_2.b) {
                eventChannel.events.q(parseExclusivePackage(response) ?: NullMarker)
            }
            Failure(Empty)
        }

        response.e() == z_2.k ->
            Failure(parseRateLimitInfo(response))

        response.e() == z_2.m ->
            Failure(EmptyResult)

        // For example, a 503 that matches none of the constants above gives ServerCode(503).
        response.e().a >= 500 ->
            Failure(ServerCode(response.e().a))

        else -> {
            val message = parseErrorMessage(response)
            // Daily-limit info is parsed only for z_2.i; when present it is emitted instead of a
            // toast, never both.
            val info = if (response.e() == z_2.i) parseDailyLimitError(response) else null
            if (info != null && !silent) {
                eventChannel.events.q(info)
            } else if (showErrorToast && !silent && message != null) {
                eventChannel.events.q(Toast(message, true))
            }
            // The message is returned even when an event or toast was already emitted.
            Failure(EmptyResult2(message))
        }
    }

}
