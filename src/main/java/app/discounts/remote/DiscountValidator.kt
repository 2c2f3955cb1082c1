/*
 * Sends a discount code to the discounts/validate/ endpoint through the Ktor client and turns the
 * outcome into an ApiResult. The request body carries the code, the discount type as scope, and
 * the optional therapist id. Exceptions thrown while sending become Failure values, except
 * CancellationException, which is rethrown. When the status check passes, the body is read as
 * DiscountValidateResponse. Otherwise the status picks a specific Failure, and some branches also
 * push an event into callback.events.
 */
package app.discounts.remote

import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.auth2.ApiResult
import app.auth2.ApiError.ClientError
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.discounts.data.dto.DiscountValidateRequest
import com.cyvonix.app.features.discounts.data.dto.DiscountValidateResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import U.j
import A7.b
import A7.c
import C7.a
import C7.e
import C7.l
import F7.b
import F7.c
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import A7.U
import A7.d
import F7.a
import C8.q

/**
 * The api client sends the request, and callback.events receives the gate events raised by the
 * failure branches.
 */
class DiscountValidator(
    val api: io.ktor.client.HttpClient,
    val callback: FlowHolder
) {

    /**
     * Exceptions other than CancellationException, whether thrown while sending or while reading
     * the body, come back as Failure values rather than propagating.
     */
    suspend fun validate(code: String, discountType: String, therapistId: Int?): ApiResult<DiscountValidateResponse> {
        // Fixed for this call: events are emitted and no error toast is requested.
        val suppressEvents = false
        val showErrorToast = false

        val resp = try {
            U.p_2(
                A7.d_2().apply {
                    c(F7.w_2.c)
                    A7.e_2.a(this, "discounts/validate/")
                    X9.j_2.s(this, F7.d_2.a)

                    // The discountType argument is sent as the request's scope field.
                    d = DiscountValidateRequest(
                        code = code,
                        scope = discountType,
                        therapistId = therapistId
                    )
                    // If reflecting the full type throws, null is passed with the KClass, so the
                    // request still goes out.
                    val requestType = try {
                        typeOf<DiscountValidateRequest>()
                    } catch (e: Throwable) {
                        null
                    }
                    b(T7.a_2(DiscountValidateRequest::class, requestType))

                    c(F7.w_2.c)
                },
                api
            ).j()
        } catch (e: CancellationException) {
            // This catch comes before the generic Exception catch so that coroutine cancellation
            // propagates instead of being turned into a NetworkError.
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            // io.ktor.client.plugins.ResponseException and IOException both map to NoResult. Any other exception keeps its message
            // in NetworkError.
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }

        if (Z3.x_2.F(resp.e())) {
            return try {
                val responseType = try {
                    typeOf<DiscountValidateResponse>()
                } catch (e: Throwable) {
                    null
                }
                // A parse error or a failed cast here is caught below and returned as NetworkError
                // with the exception's message.
                val body = resp.l().a(T7.a_2(DiscountValidateResponse::class, responseType))
                Success(body as DiscountValidateResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }

        // The status is matched against fixed constants; any other status falls through to the
        // else branch.
        return when (val status = resp.e()) {
            F7.z_2.j -> {
                Failure(StringResult(resp.parseErrorMessage()))
            }

            F7.z_2.l -> {
                // The exclusive package event is only sent for GET requests.
                if (!suppressEvents && P3.a_2.D(resp).U() == F7.w_2.b) {
                    val gate = resp.parseExclusivePackage()
                    callback.events.q(gate ?: NullMarker)
                }
                Failure(Empty)
            }

            F7.z_2.k -> {
                Failure(resp.parseRateLimitInfo())
            }

            F7.z_2.m -> {
                Failure(EmptyResult)
            }

            else -> {
                // For example, a status with code 503 gives Failure(ServerCode(503)) without
                // reading the body.
                if (status.a >= 500) {
                    Failure(ServerCode(status.a))
                } else {
                    val message = resp.parseErrorMessage()
                    // A daily-limit gate is parsed only for status F7.z_2.i. When one is found, it
                    // is emitted instead of a toast, and the result is still ClientError with the
                    // parsed message, which may be null.
                    val gate = if (status == F7.z_2.i) resp.parseDailyLimitError() else null
                    if (gate != null && !suppressEvents) {
                        callback.events.q(gate)
                    } else if (showErrorToast && !suppressEvents && message != null) {
                        callback.events.q(Toast(message, true))
                    }
                    Failure(ClientError(message))
                }
            }
        }
    }
}
