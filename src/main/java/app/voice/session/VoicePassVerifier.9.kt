package app.voice.session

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
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.get
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

internal class VoicePassVerifier(val client: HttpClient, val channel: FlowHolder) {

    // Requests the list of voice sessions and maps failure statuses to results,
    // publishing the related events on the channel.
    suspend fun getVoiceSessions(): ApiResult<List<VoiceSessionDto>> {
        val response = try {
            client.get("voice-assistants/sessions/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectTimeoutException) {
            // Connect timeouts and I/O errors both map to EmptyResult. Only other exceptions carry
            // their message.
            return Failure(EmptyResult)
        } catch (e: IOException) {
            return Failure(EmptyResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                Success(response.body<List<VoiceSessionDto>>())
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            val code = response.status
            when {
                code == HttpStatusCode.Unauthorized -> {
                    val errMsg = parseErrorMessage(response)
                    Failure(StringResult(errMsg))
                }

                code == HttpStatusCode.Forbidden -> {
                    // The exclusive package event is only reported for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val packInfo = parseExclusivePackage(response)
                        // NullMarker is sent when no package info is parsed, so the event is still
                        // published.
                        channel.events.trySend(packInfo ?: NullMarker)
                    }
                    Failure(Empty)
                }

                code == HttpStatusCode.NotFound -> Failure(NoResult)
                code == HttpStatusCode.TooManyRequests -> {
                    val rateLimit = parseRateLimitInfo(response)
                    Failure(rateLimit)
                }

                // This is reached only after the specific 4xx codes above, so any status of 500 or
                // more maps to ServerCode with its number, for example 503.
                code.value >= 500 -> Failure(ServerCode(code.value))
                else -> {
                    val errMsg = parseErrorMessage(response)
                    val limitError = if (code == HttpStatusCode.PaymentRequired) {
                        parseDailyLimitError(response)
                    } else null

                    // At most one event is sent. A parsed daily-limit error takes precedence over
                    // the toast, and nothing is sent when both are null.
                    if (limitError != null) {
                        channel.events.trySend(limitError)
                    } else if (errMsg != null) {
                        channel.events.trySend(Toast(errMsg, true))
                    }
                    Failure(EmptyResult2(errMsg))
                }
            }
        }
    }
}
