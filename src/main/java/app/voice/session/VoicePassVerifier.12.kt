package app.voice.session

import app.auth2.ApiError
import app.auth2.ApiResult
import app.flow.DefaultEvent
import app.flow.FlowHolder
import app.flow.MessageEvent
import app.subscription.service.readApiError
import app.subscription.service.readErrorEvent
import app.subscription.service.readErrorMessage
import app.subscription.service.readEvent
import com.cyvonix.app.features.voice.data.dto.VoicePassVerifyRequest
import com.cyvonix.app.features.voice.data.dto.VoicePassVerifyResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

// Sends a pass verification request and maps the reply onto an ApiResult.
class VoicePassVerifier(
    val apiClient: HttpClient, val channel: FlowHolder) {

    suspend fun verifyPass(paymentId: String): ApiResult<VoicePassVerifyResponse> {
        // With silent set, no events are emitted on error replies.
        val silent = true
        val notifyOnError = true
        val response = try {
            apiClient.post {
                method = HttpMethod.Post
                url("voice-assistants/passes/verify/")
                contentType(ContentType.Application.Json)
                setBody(VoicePassVerifyRequest(paymentId))
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation propagates instead of
            // being turned into a failure result.
            throw e
        } catch (e: s7.W_2) {
            return ApiResult.Failure(ApiError.ConnectionError)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.ConnectionError)
        } catch (e: Exception) {
            // Any other exception becomes NetworkError with its message, which may be null.
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        // Non-success replies return here, so the body is only decoded for success statuses.
        if (!response.status.isSuccess()) {
            return when {
                response.status == HttpStatusCode.j ->
                    ApiResult.Failure(ApiError.StringResult(response.readErrorMessage()))

                response.status == HttpStatusCode.l -> {
                    // The event also requires the request method to match; with silent fixed to
                    // true this never emits.
                    if (!silent && response.request.method == HttpMethod.b) {
                        channel.events.q(response.readEvent() ?: DefaultEvent)
                    }
                    ApiResult.Failure(ApiError.NoResult)
                }

                response.status == HttpStatusCode.k -> ApiResult.Failure(response.readApiError())
                response.status == HttpStatusCode.m -> ApiResult.Failure(ApiError.EmptyResult)

                // Checked after the specific codes, so any remaining status of 500 or above, e.g.
                // 503, becomes ServerCode(503).
                response.status.value >= 500 -> ApiResult.Failure(
                    ApiError.ServerCode(response.status.value)
                )

                else -> {
                    val message = response.readErrorMessage()
                    // The error event is read only for one status and takes precedence over the
                    // message event.
                    val errorEvent =
                        if (response.status == HttpStatusCode.i) response.readErrorEvent() else null
                    if (errorEvent != null && !silent) {
                        channel.events.q(errorEvent)
                    } else if (notifyOnError && !silent && message != null) {
                        channel.events.q(MessageEvent(message, true))
                    }
                    ApiResult.Failure(ApiError.RequestError(message))
                }
            }

        }
        // A body that fails to decode is reported as NetworkError rather than thrown.
        return try {
            ApiResult.Success(response.body<VoicePassVerifyResponse>())
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }
}
