package app.voice.session

import app.auth2.ApiResult
import app.auth2.Failure
import api.ForbiddenError
import app.auth2.NetworkError
import api.NotFoundError
import api.RequestError
import api.ServerError
import app.auth2.Success
import api.UnauthorizedError
import api.UnexpectedError
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import errors.readApiError
import errors.readErrorEvent
import errors.readErrorMessage
import errors.readForbiddenEvent
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import network.ApiException
import java.io.IOException
import java.util.concurrent.CancellationException

class VoicePassVerifier(
    private val apiClient: HttpClient,
    private val channel: FlowHolder
) {
    companion object {
        private const val ENDPOINT_TYPES = "voice-assistants/types/"
    }

    /**
     * Loads the voice assistant types. Failed responses are mapped to an error, and
     * some of them also publish an event on [channel].
     */
    suspend fun fetchVoiceTypes(): ApiResult<List<VoiceAssistantTypeDto>> {
        val showErrorToast = true
        val silent = false
        val response: HttpResponse = try {
            apiClient.get(ENDPOINT_TYPES)
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so a cancelled coroutine stops instead of turning
            // into a Failure.
            throw e
        } catch (e: ApiException) {
            return Failure(NetworkError)
        } catch (e: IOException) {
            return Failure(NetworkError)
        } catch (e: Exception) {
            return Failure(UnexpectedError(e.message))
        }

        if (response.status.isSuccess()) {
            // A success status whose body can't be decoded still returns a Failure rather than
            // throwing.
            return try {
                Success(response.body<List<VoiceAssistantTypeDto>>())
            } catch (e: Exception) {
                Failure(UnexpectedError(e.message))
            }
        }

        if (response.status == HttpStatusCode.j) {
            return Failure(UnauthorizedError(readErrorMessage(response)))
        }
        if (response.status == HttpStatusCode.l) {
            // Only plain reads publish the event; a missing one falls back to NullMarker
            if (!silent && response.request.method == HttpMethod.Get) {
                channel.events.q(readForbiddenEvent(response) ?: NullMarker)
            }
            return Failure(ForbiddenError)
        }
        if (response.status == HttpStatusCode.k) {
            return Failure(readApiError(response))
        }
        if (response.status == HttpStatusCode.m) {
            return Failure(NotFoundError)
        }
        // Reached only by codes not matched above, for example 503 gives ServerError(503).
        if (response.status.value >= 500) {
            return Failure(ServerError(response.status.value))
        }

        // Only HttpStatusCode.i reads an event; a found event is published instead of the toast,
        // and no toast is shown without a message.
        val message = readErrorMessage(response)
        val event = if (response.status == HttpStatusCode.i) readErrorEvent(response) else null
        if (event != null && !silent) {
            channel.events.q(event)
        } else if (showErrorToast && !silent && message != null) {
            channel.events.q(Toast(message, true))
        }
        return Failure(RequestError(message))
    }

}
