package app.voice.session

import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.RequestFailed
import app.auth2.ServerCode
import app.auth2.ServerMessage
import app.auth2.Success
import app.auth2.UpgradeRequired
import app.flow.FlowHolder
import app.flow.OpenUpgradeGate
import app.flow.Toast
import app.network.ApiException
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.url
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
     * Deletes a voice assistant session and maps the HTTP response to an API result.
     * Some error responses also post a UI event to [channel].
     */
    suspend fun deleteSession(sessionId: Int): ApiResult<Unit> {
        val response = try {
            apiClient.delete {
                url("voice-assistants/sessions/$sessionId/delete/")
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a Failure. This
            // catch must stay ahead of the generic Exception catch.
            throw e
        } catch (_: ApiException) {
            return Failure(NetworkError)
        } catch (_: IOException) {
            return Failure(NetworkError)
        } catch (e: Exception) {
            return Failure(RequestFailed(e.message))
        }

        if (response.status.isSuccess()) {
            return try {
                // Reading the body can still fail after a success status, and that is returned as
                // RequestFailed rather than thrown.
                response.body<Unit>()
                Success(Unit)
            } catch (e: Exception) {
                Failure(RequestFailed(e.message))
            }
        }

        return when {
            response.status == HttpStatusCode.j -> {
                Failure(ServerMessage(parseErrorMessage(response)))
            }
            response.status == HttpStatusCode.l -> {
                // The upgrade gate is only opened for GET requests
                if (response.request.method == HttpMethod.Get) {
                    // Falls back to the generic gate when no exclusive package is parsed.
                    channel.events.tryEmit(parseExclusivePackage(response) ?: OpenUpgradeGate)
                }
                Failure(UpgradeRequired)
            }
            response.status == HttpStatusCode.k -> Failure(parseRateLimitInfo(response))
            response.status == HttpStatusCode.m -> Failure(NoResult)
            // Checked after the named statuses, so any of those in the 5xx range keep their own
            // mapping.
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val message = parseErrorMessage(response)
                // A daily-limit notice replaces the toast. With neither notice nor message, no
                // event is emitted and ClientError carries a null message.
                val notice = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                if (notice != null) {
                    channel.events.tryEmit(notice)
                } else if (message != null) {
                    channel.events.tryEmit(Toast(message, true))
                }
                Failure(ClientError(message))
            }
        }
    }

}
