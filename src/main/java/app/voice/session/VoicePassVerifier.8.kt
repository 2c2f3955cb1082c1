package app.voice.session

import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.Forbidden
import app.auth2.NetworkError
import app.auth2.NotFound
import app.auth2.RequestError
import app.auth2.ServerError
import app.auth2.Success
import app.auth2.Unauthorized
import app.auth2.UnknownError
import app.flow.FlowHolder
import app.flow.OpenUpgradeGate
import app.flow.Toast
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

class VoicePassVerifier(
    val apiClient: HttpClient,
    val channel: FlowHolder
) {
    /**
     * Fetches a single voice session and maps the response status to an [ApiResult].
     * Some error statuses also emit an event (gate or toast) to [channel].
     */
    suspend fun getSession(sessionId: Int): ApiResult<VoiceSessionDto> {
        // Fixed for this call: events are never suppressed, and error toasts are allowed whenever
        // a message exists.
        val showErrorToast = true
        val silent = false

        val response: HttpResponse = try {
            apiClient.get("voice-assistants/sessions/$sessionId/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpRequestTimeoutException) {
            return Failure(NetworkError)
        } catch (e: IOException) {
            return Failure(NetworkError)
        } catch (e: Exception) {
            return Failure(UnknownError(e.message))
        }

        if (response.status.isSuccess()) {
            // A 2xx whose body fails to deserialize is reported as UnknownError rather than
            // thrown.
            return try {
                Success(response.body<VoiceSessionDto>())
            } catch (e: Exception) {
                Failure(UnknownError(e.message))
            }
        }

        // Statuses not listed here fall through to the 5xx check and then to generic error
        // handling.
        when (response.status) {
            HttpStatusCode.Unauthorized -> {
                return Failure(Unauthorized(response.parseErrorMessage()))
            }

            HttpStatusCode.Forbidden -> {
                // Only GET requests open a gate: the exclusive package if present, else the upgrade gate
                if (!silent && response.request.method == HttpMethod.Get) {
                    val exclusivePkg = response.parseExclusivePackage()
                    channel.events.tryEmit(exclusivePkg ?: OpenUpgradeGate)
                }
                return Failure(Forbidden)
            }

            HttpStatusCode.PaymentRequired -> {
                return Failure(response.parseDailyLimitError())
            }

            HttpStatusCode.NotFound -> {
                return Failure(NotFound)
            }
        }

        // Server errors return without emitting any gate or toast event.
        if (response.status.value >= 500) {
            return Failure(ServerError(response.status.value))
        }

        val message = response.parseErrorMessage()
        // Rate limit details are only looked for on 400; other 4xx statuses just get the error
        // message.
        val rateLimitInfo = if (response.status == HttpStatusCode.BadRequest) {
            response.parseRateLimitInfo()
        } else {
            null
        }
        // A rate limit event takes precedence over the plain error toast
        if (rateLimitInfo != null && !silent) {
            channel.events.tryEmit(rateLimitInfo)
        } else if (showErrorToast && !silent && message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        // Returned even when no message could be parsed, in which case no toast is shown.
        return Failure(RequestError(message))
    }
}
