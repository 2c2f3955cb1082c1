/*
 * Sends an install report as a JSON POST to "attribution/installs/" through the given HttpClient
 * and turns the outcome into an ApiResult. Exceptions are mapped first: cancellation is rethrown,
 * and every other failure becomes a Failure. A non-success status is then mapped to its own
 * Failure type. A success response body is decoded as InstallReportResponse. Events can only reach
 * responseSink.events from the 403 and 400 branches, and both are gated by the suppressEvents
 * flag.
 */
package app.attribution

import app.auth2.Empty
import app.auth2.ApiResult
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.NoResult
import app.auth2.NetworkError
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.HttpClient
import com.cyvonix.app.core.attribution.InstallReportRequest
import com.cyvonix.app.core.attribution.InstallReportResponse
import io.ktor.http.content.NullBody
import io.ktor.client.plugins.ResponseException
import io.ktor.http.contentType
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.client.statement.HttpStatement
import app.audio.StatusChecks

class InstallReportClient(
    val httpClient: HttpClient,
    val responseSink: FlowHolder,
) {
    suspend fun reportInstall(request: InstallReportRequest): ApiResult<InstallReportResponse> {
        // Fixed flags of this call: sink events are suppressed and no toast is shown.
        val suppressEvents = true
        val showToast = false
        val response = try {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("attribution/installs/")
            builder.contentType(ContentType.Application.Json)
            if (request == null) {
                builder.body = NullBody
                // If typeOf throws, the TypeInfo still carries the class with a null Kotlin type,
                // so the serializer can still find the body type.
                val requestType = try {
                    typeOf<InstallReportRequest>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = (TypeInfo(InstallReportRequest::class, requestType))
            } else {
                builder.body = request
                val requestType = try {
                    typeOf<InstallReportRequest>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = (TypeInfo(InstallReportRequest::class, requestType))
            }
            builder.method = HttpMethod.Post
            HttpStatement(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            // Any other error becomes NetworkError with the exception message, which may be null.
            return Failure(NetworkError(e.message))
        }

        // Non-success statuses are matched in this order: 401, 403, 402, 404,
        // then 500 or above, then everything else as EmptyResult2.
        if (!StatusChecks.isSuccess(response.status)) {
            // A 401 carries the parsed error message as a StringResult.
            if (response.status == HttpStatusCode.Unauthorized) {
                return Failure(StringResult(parseErrorMessage(response)))
            }
            if (response.status == HttpStatusCode.Forbidden) {
                if (!suppressEvents && response.request.method == HttpMethod.Get) {
                    val event = parseExclusivePackage(response)
                    responseSink.events.tryEmit(event ?: NullMarker)
                }
                return Failure(Empty)
            }
            if (response.status == HttpStatusCode.PaymentRequired) {
                // A 402 returns whatever parseRateLimitInfo builds from the response as the
                // failure value.
                return Failure(parseRateLimitInfo(response))
            }
            if (response.status == HttpStatusCode.NotFound) {
                return Failure(EmptyResult)
            }
            // For example, a 503 becomes Failure(ServerCode(503)). Statuses from 500 upward are
            // all handled here, after the specific 4xx checks.
            if (response.status.value >= 500) {
                return Failure(ServerCode(response.status.value))
            }
            // The body text is read for every remaining status. Only 400 is also parsed as an
            // event, which is never posted while suppressEvents is true.
            val text = parseErrorMessage(response)
            val notice = if (response.status == HttpStatusCode.BadRequest) {
                parseDailyLimitError(response)
            } else {
                null
            }
            if (notice != null && !suppressEvents) {
                responseSink.events.tryEmit(notice)
            } else if (showToast && !suppressEvents && text != null) {
                responseSink.events.tryEmit(Toast(text, true))
            }
            // The text from parseErrorMessage may be null, and it is passed through unchanged.
            return Failure(EmptyResult2(text))
        }

        // Decoding happens after the status checks. A body that fails to deserialize, or that the
        // cast rejects, therefore becomes a NetworkError rather than escaping.
        return try {
            val call = response.call
            val responseType = try {
                typeOf<InstallReportResponse>()
            } catch (e: Throwable) {
                null
            }
            Success(call.body(TypeInfo(InstallReportResponse::class, responseType)) as InstallReportResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }
}
