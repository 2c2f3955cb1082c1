package app.voice.session

import app.auth2.ApiResult
import app.voice.events.ErrorMessageEvent
import app.flow.OpenPackageExclusiveGate
import app.voice.events.VoiceEventBus
import app.voice.network.parseDailyLimitError
import app.voice.network.parseErrorMessage
import app.voice.network.parseExclusivePackage
import app.voice.network.parseRateLimitInfo
import com.cyvonix.app.features.subscription.data.dto.MyketOrderAck
import com.cyvonix.app.features.subscription.data.dto.MyketOrderRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import java.io.IOException

class VoicePassVerifier(
    val apiClient: HttpClient,
    val eventBus: VoiceEventBus,
) {

    // Sends a Myket order to the server and turns the reply into an ApiResult.
    suspend fun submitOrder(orderRef: String, action: String): ApiResult<MyketOrderAck> {
        val showErrorNotice = true
        // While on, a 403 or an error reply sends no paywall event.
        val exclusiveFlow = true
        val response = try {
            apiClient.post {
                method = HttpMethod.Post
                url("user/subscription/myket/order/")
                contentType(ContentType.Application.Json)
                setBody(MyketOrderRequest(orderRef, action))
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (timeout: HttpRequestTimeoutException) {
            // Timeouts and I/O failures both become Unreachable; any other exception keeps its
            // message in NetworkError.
            return ApiResult.Failure(ApiResult.Unreachable)
        } catch (io: IOException) {
            return ApiResult.Failure(ApiResult.Unreachable)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return when {
            // A 2xx whose body does not decode as MyketOrderAck is reported as NetworkError rather
            // than thrown.
            response.status.isSuccess() -> try {
                ApiResult.Success(response.body<MyketOrderAck>())
            } catch (e: Exception) {
                ApiResult.Failure(ApiResult.NetworkError(e.message))
            }
            response.status == HttpStatusCode.Unauthorized -> ApiResult.Failure(
                ApiResult.Unauthorized(response.parseErrorMessage()),
            )
            response.status == HttpStatusCode.Forbidden -> {
                if (!exclusiveFlow) {
                    if (response.request.method == HttpMethod.Get) {
                        eventBus.events.tryEmit(response.parseExclusivePackage() ?: OpenPackageExclusiveGate)
                    }
                }
                ApiResult.Failure(ApiResult.Forbidden)
            }
            response.status == HttpStatusCode.TooManyRequests -> ApiResult.Failure(
                response.parseRateLimitInfo(),
            )
            response.status == HttpStatusCode.NotFound -> ApiResult.Failure(ApiResult.NotFound)
            // This comes after the specific codes, so any 5xx reports only its numeric status;
            // unlisted 4xx codes fall to the else branch.
            response.status.value >= 500 -> ApiResult.Failure(ApiResult.ServerCode(response.status.value))
            else -> {
                val message = response.parseErrorMessage()
                // Only a 409 is checked for a daily-limit payload.
                val upgradeGate = if (response.status == HttpStatusCode.Conflict) {
                    response.parseDailyLimitError()
                } else {
                    null
                }
                // At most one event is sent: the upgrade gate wins over the error notice.
                if (upgradeGate != null && !exclusiveFlow) {
                    eventBus.events.tryEmit(upgradeGate)
                } else if (showErrorNotice && !exclusiveFlow && message != null) {
                    eventBus.events.tryEmit(ErrorMessageEvent(message, true))
                }
                ApiResult.Failure(ApiResult.HttpError(message))
            }
        }
    }
}
