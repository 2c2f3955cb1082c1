package app.voice.session

import app.audio.Store
import app.auth2.ApiError
import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import com.cyvonix.app.features.voice.data.dto.VoiceStoreVerifyResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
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

// Verifies a store purchase of a voice pass. It sends the verify request and maps the
// response or any failure to an API result; some error responses also push an event
// (exclusive package or daily limit prompt) to the channel.
class VoicePassVerifier(
    private val apiClient: HttpClient,
    private val channel: FlowHolder
) {
    suspend fun verifyPurchase(store: Store, purchase: StorePurchaseDto): ApiResult<VoiceStoreVerifyResponse> {
        val response: HttpResponse = try {
            apiClient.post {
                method = HttpMethod.Post
                url("voice-assistants/passes/${store.code}/verify/")
                contentType(ContentType.Application.Json)
                setBody(purchase)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the caller instead of being reported
            // as a failed verification.
            throw e
        } catch (e: ClientRequestException) {
            // Request exceptions and I/O errors both map to the same generic ApiError.
            return Failure(ApiError)
        } catch (e: IOException) {
            return Failure(ApiError)
        } catch (e: Exception) {
            // Any other exception keeps its message in the NetworkError.
            return Failure(NetworkError(e.message))
        }

        if (response.status.isSuccess()) {
            // Any failure while reading the body, cancellation included, becomes a failure result.
            return try {
                Success(response.body<VoiceStoreVerifyResponse>())
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }

        // Specific statuses are checked first; the 5xx branch only sees server codes not matched
        // above.
        return if (response.status == HttpStatusCode.j) {
            Failure(StringResult(parseErrorMessage(response)))
        } else if (response.status == HttpStatusCode.l) {
            if (response.request.method == HttpMethod.Get) {
                channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
            }
            Failure(Empty)
        } else if (response.status == HttpStatusCode.k) {
            Failure(parseRateLimitInfo(response))
        } else if (response.status == HttpStatusCode.m) {
            Failure(EmptyResult)
        } else if (response.status.value >= 500) {
            Failure(ServerCode(response.status.value))
        } else {
            // Every remaining status carries the parsed error message, whether or not an event is
            // sent.
            val message = parseErrorMessage(response)
            // A daily-limit event is parsed only for this status, and is emitted only when parsing
            // yields one.
            val event = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
            if (event != null) {
                channel.events.tryEmit(event)
            }
            Failure(ClientError(message))
        }
    }
}
