package app.voice.session

import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteRequest
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteResponse

import app.auth2.ApiResult
import app.auth2.ApiError
import app.auth2.Failure
import app.auth2.HttpError
import app.auth2.MessageError
import app.auth2.NetworkError
import app.auth2.NotFoundError
import app.auth2.ServerCode
import app.auth2.Success
import app.auth2.UnauthorizedError
import app.flow.ErrorMessageEvent
import app.flow.FlowHolder
import app.flow.Gate
import app.flow.SessionExpiredEvent
import app.network.response.readAppError
import app.network.response.readAuthEvent
import app.network.response.readErrorText
import app.network.response.readGate
import app.subscription.service.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import java.io.IOException
import java.util.concurrent.CancellationException

internal class VoicePassVerifier(
    private val apiClient: HttpClient,
    private val channel: FlowHolder,
) {

suspend fun quoteDiscount(req: VoiceDiscountQuoteRequest): ApiResult<VoiceDiscountQuoteResponse> {
    // Request options of the shared call pattern; both are off for this call.
    val suppressSessionEvents = false
    val showErrorMessage = false
    val resp: HttpResponse = try {
        apiClient.post {
            method = HttpMethod.Post
            url("voice-assistants/passes/discount/quote/")
            contentType(ContentType.Application.Json)
            setBody(req)
        }
    } catch (e: CancellationException) {
        // Rethrown before the generic Exception catch so cancelling the caller's coroutine
        // propagates instead of becoming a Failure.
        throw e
    } catch (e: ApiException) {
        // ApiException and IOException both map to NetworkError.
        return Failure(NetworkError)
    } catch (e: IOException) {
        return Failure(NetworkError)
    } catch (e: Exception) {
        return Failure(ApiError(e.message))
    }
    if (resp.status.isSuccess()) {
        return try {
            // A body that fails to decode becomes ApiError instead of throwing.
            Success(resp.body<VoiceDiscountQuoteResponse>())
        } catch (e: Exception) {
            Failure(ApiError(e.message))
        }
    }
    if (resp.status == HttpStatusCode.BadRequest) {
        return Failure(MessageError(resp.readErrorText()))
    }
    if (resp.status == HttpStatusCode.Unauthorized) {
        // Only GET requests report the session event read from the response.
        if (!suppressSessionEvents && resp.request.method == HttpMethod.Get) {
            channel.events.tryEmit(resp.readAuthEvent() ?: SessionExpiredEvent)
        }
        return Failure(UnauthorizedError)
    }
    if (resp.status == HttpStatusCode.UnprocessableEntity) {
        return Failure(resp.readAppError())
    }
    if (resp.status == HttpStatusCode.NotFound) {
        return Failure(NotFoundError)
    }
    // Any status of 500 or above returns only its code; the body is not read.
    if (resp.status.value >= 500) {
        return Failure(ServerCode(resp.status.value))
    }
    // Reached by statuses not handled above, such as 403 or 409; the message may be null.
    val message = resp.readErrorText()
    // A gate is read only from a 403 body; any other status reaching here yields null.
    val gate: Gate? = if (resp.status == HttpStatusCode.Forbidden) resp.readGate() else null
    // A gate event takes precedence, so at most one event is emitted per response.
    if (gate != null && !suppressSessionEvents) {
        channel.events.tryEmit(gate)
    } else if (showErrorMessage && !suppressSessionEvents && message != null) {
        channel.events.tryEmit(ErrorMessageEvent(message, true))
    }
    return Failure(HttpError(message))
}

}
