/*
 * Helpers for the app's HTTP calls. jsonBody marks a request as JSON and sets its body. apiCall
 * runs the send lambda and turns a thrown exception or the response status into an ApiResult.
 * Errors the user should see are also emitted on the FlowHolder's events. The function is inline
 * with a reified T so it can test for Unit and deserialize with body<T>().
 */
package app.subscription.service

import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

/** Sends [body] as the request's JSON body. */
inline fun <reified T> HttpRequestBuilder.jsonBody(body: T) {
    contentType(ContentType.Application.Json)
    setBody(body)
}

/**
 * Sends a request and maps its response to an [ApiResult] the way the app's data sources do; errors the user should
 * see (a locked package, a daily limit, a message) also go out on this event channel.
 */
suspend inline fun <reified T> FlowHolder.apiCall(send: () -> HttpResponse): ApiResult<T> {
    val response = try {
        send()
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        return ApiResult.Failure(NoResult)
    } catch (e: Exception) {
        return ApiResult.Failure(NetworkError(e.message))
    }
    val status = response.status
    return when {
        status.isSuccess() -> try {
            // For Unit the body is never read, so an empty 2xx response still succeeds; a body
            // that fails to deserialize becomes NetworkError.
            ApiResult.Success(if (T::class == Unit::class) Unit as T else response.body<T>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(NetworkError(e.message))
        }
        status == HttpStatusCode.Unauthorized -> ApiResult.Failure(StringResult(parseErrorMessage(response)))
        status == HttpStatusCode.Forbidden -> {
            // Only GET requests emit here; NullMarker is emitted when the response names no
            // exclusive package.
            if (response.request.method == HttpMethod.Get) events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
            ApiResult.Failure(Empty)
        }
        status == HttpStatusCode.PaymentRequired -> ApiResult.Failure(parseRateLimitInfo(response))
        status == HttpStatusCode.NotFound -> ApiResult.Failure(EmptyResult)
        // Checked after the specific codes; for example, 503 gives ServerCode(503).
        status.value >= 500 -> ApiResult.Failure(ServerCode(status.value))
        else -> {
            val message = parseErrorMessage(response)
            val limit = if (status == HttpStatusCode.BadRequest) parseDailyLimitError(response) else null
            // At most one event: on a 400 a daily-limit error wins over the message; on other 4xx
            // codes only the message can be emitted.
            when {
                limit != null -> events.tryEmit(limit)
                message != null -> events.tryEmit(Toast(message, true))
            }
            ApiResult.Failure(ClientError(message))
        }
    }
}
