package app.voice.session

import app.audio.isOk
import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.ConnectionError
import app.auth2.Empty
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.network.ConnectivityException
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.util.concurrent.CancellationException

// Fetches the voice pass offer and the pass plans from the server, turning the
// response (or the failure) into an ApiResult.
class VoicePassVerifier(
    val apiClient: HttpClient,
    val channel: FlowHolder,
) {

    /**
     * The channel parameter shadows the channel property, so the holder is reached as this.channel
     * below. A null channel sends the request without a channel query parameter.
     */
    suspend fun fetchPassOffer(channel: String?): ApiResult<VoicePassOfferDto> {
        // Both flags are fixed for this call: no events are sent to the holder.
        val silent = true
        val showErrorToast = true
        val response = try {
            apiClient.get {
                url("voice-assistants/passes/offer/")
                if (channel != null) parameter("channel", channel)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general Exception catch so that a cancelled
            // coroutine is not reported as a NetworkError.
            throw e
        } catch (e: ConnectivityException) {
            return Failure(ConnectionError)
        } catch (e: IOException) {
            return Failure(ConnectionError)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (response.status.isOk()) {
            // A success status whose body cannot be read as the DTO becomes a NetworkError instead
            // of throwing to the caller.
            return try {
                Success(response.body<VoicePassOfferDto>())
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
        // The named status codes are matched before the >= 500 check. Any status not matched here
        // falls to the client-error branch.
        return when {
            response.status == HttpStatusCode.j -> Failure(StringResult(parseErrorMessage(response)))
            response.status == HttpStatusCode.l -> {
                if (!silent && response.request.method == HttpMethod.Get) {
                    // When no package can be parsed, NullMarker is emitted in its place, so an
                    // event is still sent.
                    this.channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                }
                Failure(NoResult)
            }
            response.status == HttpStatusCode.k -> Failure(parseRateLimitInfo(response))
            response.status == HttpStatusCode.m -> Failure(Empty)
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val message = parseErrorMessage(response)
                val upgradeGate = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                // At most one event is emitted. The daily-limit gate takes precedence over the
                // toast, and the toast also needs a non-null message.
                if (upgradeGate != null && !silent) {
                    this.channel.events.tryEmit(upgradeGate)
                } else if (showErrorToast && !silent && message != null) {
                    this.channel.events.tryEmit(Toast(message, true))
                }
                Failure(ClientError(message))
            }
        }
    }

    suspend fun fetchPassPlans(): ApiResult<List<VoicePassPlanDto>> {
        // Both flags are fixed for this call: no events are sent to the holder.
        val silent = true
        val showErrorToast = true
        val response = try {
            apiClient.get {
                url("voice-assistants/plans/")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first for the same reason as in fetchPassOffer.
            throw e
        } catch (e: ConnectivityException) {
            return Failure(ConnectionError)
        } catch (e: IOException) {
            return Failure(ConnectionError)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (response.status.isOk()) {
            return try {
                Success(response.body<List<VoicePassPlanDto>>())
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
        return when {
            response.status == HttpStatusCode.j -> Failure(StringResult(parseErrorMessage(response)))
            response.status == HttpStatusCode.l -> {
                if (!silent && response.request.method == HttpMethod.Get) {
                    // Here channel is the holder property, since this method has no parameter of
                    // that name.
                    channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                }
                Failure(NoResult)
            }
            response.status == HttpStatusCode.k -> Failure(parseRateLimitInfo(response))
            response.status == HttpStatusCode.m -> Failure(Empty)
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val message = parseErrorMessage(response)
                val upgradeGate = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                if (upgradeGate != null && !silent) {
                    channel.events.tryEmit(upgradeGate)
                } else if (showErrorToast && !silent && message != null) {
                    channel.events.tryEmit(Toast(message, true))
                }
                Failure(ClientError(message))
            }
        }
    }

}
