package app.voice.session

import com.cyvonix.app.features.voice.data.dto.VoicePassBuyRequest
import com.cyvonix.app.features.voice.data.dto.VoicePassBuyResponse
import app.auth2.ApiResult
import app.auth2.EmptyResult
import app.auth2.NetworkError
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Empty
import app.auth2.ApiError
import app.auth2.RequestError
import app.flow.FlowHolder
import app.flow.Toast
import app.flow.UpdatePromptNull
import app.network.ApiException
import app.network.response.parseDailyLimitError
import app.network.response.parseErrorMessage
import app.network.response.parseExclusivePackage
import app.network.response.parseRateLimitInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException
import F7.b
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m

class VoicePassVerifier(
    val apiClient: HttpClient,
    val channel: FlowHolder,
) {

    /** Buy a voice pass. */
    suspend fun buyPass(
        paymentType: String,
        plan: Int?,
        voiceAssistantType: Int?,
        discountCode: String?,
    ): ApiResult<VoicePassBuyResponse> {
        val response: HttpResponse = try {
            apiClient.post("voice-assistants/passes/buy/") {
                contentType(ContentType.Application.Json)
                setBody(VoicePassBuyRequest(
                    paymentType,
                    plan,
                    voiceAssistantType,
                    discountCode,
                ))
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic Exception catch so coroutine cancellation still
            // propagates instead of turning into a Failure.
            throw e
        } catch (e: ApiException) {
            // ApiException and IOException must stay above the Exception catch; both map to
            // NetworkError rather than ApiError.
            return ApiResult.Failure(NetworkError)
        } catch (e: IOException) {
            return ApiResult.Failure(NetworkError)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError(e.message))
        }

        // Statuses are checked in order and the first match returns, so exact-status checks must
        // stay ahead of the 5xx range check.
        if (!response.status.isSuccess()) {
            if (response.status == F7.z_2.j)
                return ApiResult.Failure(StringResult(response.parseErrorMessage()))

            if (response.status == F7.z_2.l) {
                // The event is emitted only for this request method; otherwise the caller just
                // gets an Empty failure.
                if (response.request.method == F7.w_2.b) {
                    val packageInfo = response.parseExclusivePackage()
                    // When no package parses, UpdatePromptNull is still emitted so listeners
                    // always see an event.
                    channel.events.tryEmit(packageInfo ?: UpdatePromptNull)
                }
                return ApiResult.Failure(Empty)
            }

            if (response.status == F7.z_2.k)
                return ApiResult.Failure(response.parseRateLimitInfo())

            if (response.status == F7.z_2.m)
                return ApiResult.Failure(EmptyResult)

            // Any status from 500 up returns only its code; the body is not parsed.
            if (response.status.value >= 500)
                return ApiResult.Failure(ServerCode(response.status.value))

            // Other client errors: publish the parsed limit event, else show the message as a toast
            val errorMessage = response.parseErrorMessage()
            val limitInfo = if (response.status == F7.z_2.i) response.parseDailyLimitError() else null
            // A parsed limit takes precedence, so no toast is shown for it.
            if (limitInfo != null) {
                channel.events.tryEmit(limitInfo)
            } else if (errorMessage != null) {
                channel.events.tryEmit(Toast(errorMessage, true))
            }
            return ApiResult.Failure(RequestError(errorMessage))
        }

        // A body that fails to deserialize returns ApiError instead of throwing.
        return try {
            ApiResult.Success(response.body<VoicePassBuyResponse>())
        } catch (e: Exception) {
            ApiResult.Failure(ApiError(e.message))
        }
    }
}
