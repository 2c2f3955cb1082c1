/*
 * Wraps the server's "telegram/connection/" and "telegram/activity/" endpoints and turns each HTTP
 * outcome into an ApiResult. Every method follows the same path: fill a RequestBuilder, run it
 * through RequestExecutor with the shared client, then map the response status through a fixed
 * chain of checks. The chain runs in this order: success, 401, 403, 402, 404, 5xx and a catch-all.
 * Thrown exceptions become Failure values, except cancellation, which is rethrown. The store's
 * events are the only shared state, and some branches push limit, package or toast events there
 * while still returning a Failure.
 */
package app.session

import app.audio.StatusChecks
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
import app.network.error.ApiException
import app.network.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import app.network.request.RequestBuilder
import app.network.executor.RequestExecutor
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.client.request.url
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.telegram.TelegramConnection
import com.cyvonix.app.features.telegram.TelegramLinkResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Holds the HttpClient that every request goes through and the FlowHolder whose events receive
 * side-effect notifications. Both are read-only references set at construction.
 */
class TelegramClient(
    val client: HttpClient,
    val store: FlowHolder
) {
    /**
     * Sends a POST with no body to the connection endpoint and, on a success status, decodes the
     * body as a TelegramLinkResponse.
     */
    suspend fun getLink(): ApiResult<TelegramLinkResponse> {
        val resp = try {
            val builder = RequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("telegram/connection/")
            builder.method = HttpMethod.Post
            // CancellationException is caught first because it is itself an Exception, so the last
            // catch would otherwise swallow it and break coroutine cancellation. ApiException and
            // IOException both collapse to Failure(NoResult) and drop their message, while any
            // other exception keeps its message in NetworkError.
            RequestExecutor(builder, client).execute()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { return Failure(NoResult) } catch (e: IOException) { return Failure(NoResult) } catch (e: Exception) { return Failure(NetworkError(e.message)) }
        // Order matters: success is tested first and the 5xx test comes after the specific codes.
        // For example, 503 becomes ServerCode(503), while 409 or 422 reach the final else.
        return when {
            // The TypeInfo pairs the class with its full reflected type, falling back to a null
            // type if typeOf throws. A success status with a body that fails to decode is reported
            // as NetworkError, so callers cannot tell it apart from a transport error.
            StatusChecks.isSuccess(resp.status) -> try { Success(resp.call.body(TypeInfo(TelegramLinkResponse::class, try { typeOf<TelegramLinkResponse>() } catch (e: Throwable) { null })) as TelegramLinkResponse) } catch (e: CancellationException) { throw e } catch (e: Exception) { Failure(NetworkError(e.message)) }
            // The 401 failure carries the parsed server message, which can be null because
            // parseErrorMessage's result is null-checked elsewhere.
            resp.status == HttpStatusCode.Unauthorized -> Failure(StringResult(parseErrorMessage(resp)))
            resp.status == HttpStatusCode.Forbidden -> {
                // A 403 emits an event only when the parsed response reports GET. It then
                // emits the exclusive package, or NullMarker when none is found, so listeners
                // still receive an event. In every case the caller gets Failure(Empty).
                if (resp.request.method == HttpMethod.Get) {
                    val exclusive = parseExclusivePackage(resp)
                    if (exclusive != null) store.events.tryEmit(exclusive) else store.events.tryEmit(NullMarker)
                }
                Failure(Empty)
            }
            // A 402 returns whatever parseRateLimitInfo builds from the response, and no event is
            // emitted for it.
            resp.status == HttpStatusCode.PaymentRequired -> Failure(parseRateLimitInfo(resp))
            resp.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            // Any status from 500 upward keeps its numeric code, so 502 yields ServerCode(502).
            resp.status.value >= 500 -> Failure(ServerCode(resp.status.value))
            else -> {
                // The message is parsed once and used both for the toast and for the returned
                // EmptyResult2, so the two always show the same text.
                val msg = parseErrorMessage(resp)
                // Only a 400 response is checked for a daily-limit error. Other unmatched
                // statuses, such as 409, go straight to the message path.
                val limit = if (resp.status == HttpStatusCode.BadRequest) parseDailyLimitError(resp) else null
                // At most one event is emitted: a daily-limit result takes priority over the
                // toast. When both are null, nothing is emitted, but the caller still receives
                // EmptyResult2 with a null message.
                if (limit != null) store.events.tryEmit(limit) else if (msg != null) store.events.tryEmit(Toast(msg, true))
                Failure(EmptyResult2(msg))
            }
        }
    }

    /**
     * Maps statuses the same way as getLink, but a 403 emits no event and the else branch
     * never emits a daily limit or a toast.
     */
    suspend fun connect(): ApiResult<TelegramConnection> {
        val resp = try {
            val builder = RequestBuilder()
            builder.url("telegram/connection/")
            // A GET with no body reads the current connection state and decodes it as
            // TelegramConnection, the same type the two PATCH methods return.
            builder.method = HttpMethod.Get
            RequestExecutor(builder, client).execute()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { return Failure(NoResult) } catch (e: IOException) { return Failure(NoResult) } catch (e: Exception) { return Failure(NetworkError(e.message)) }
        return when {
            StatusChecks.isSuccess(resp.status) -> try { Success(resp.call.body(TypeInfo(TelegramConnection::class, try { typeOf<TelegramConnection>() } catch (e: Throwable) { null })) as TelegramConnection) } catch (e: CancellationException) { throw e } catch (e: Exception) { Failure(NetworkError(e.message)) }
            resp.status == HttpStatusCode.Unauthorized -> Failure(StringResult(parseErrorMessage(resp)))
            // Unlike getLink, a 403 here never inspects the response, so no exclusive-package or
            // NullMarker event reaches the store.
            resp.status == HttpStatusCode.Forbidden -> Failure(Empty)
            resp.status == HttpStatusCode.PaymentRequired -> Failure(parseRateLimitInfo(resp))
            resp.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            resp.status.value >= 500 -> Failure(ServerCode(resp.status.value))
            else -> {
                // errors of this call are not shown to the user
                val msg = parseErrorMessage(resp)
                if (resp.status == HttpStatusCode.BadRequest) parseDailyLimitError(resp)
                Failure(EmptyResult2(msg))
            }
        }
    }

    /**
     * Sends a DELETE to the connection endpoint and maps a success status to Success(Unit). The
     * error mapping and event emission match getLink.
     */
    suspend fun disconnect(): ApiResult<Unit> {
        val resp = try {
            val builder = RequestBuilder()
            builder.method = HttpMethod.Delete
            builder.url("telegram/connection/")
            builder.method = HttpMethod.Delete
            RequestExecutor(builder, client).execute()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { return Failure(NoResult) } catch (e: IOException) { return Failure(NoResult) } catch (e: Exception) { return Failure(NetworkError(e.message)) }
        return when {
            // The body is read into Unit, so any content the server returns on success is not
            // passed back to the caller.
            StatusChecks.isSuccess(resp.status) -> try { Success(resp.call.body(TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })) as Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Failure(NetworkError(e.message)) }
            resp.status == HttpStatusCode.Unauthorized -> Failure(StringResult(parseErrorMessage(resp)))
            resp.status == HttpStatusCode.Forbidden -> {
                if (resp.request.method == HttpMethod.Get) {
                    val exclusive = parseExclusivePackage(resp)
                    if (exclusive != null) store.events.tryEmit(exclusive) else store.events.tryEmit(NullMarker)
                }
                Failure(Empty)
            }
            resp.status == HttpStatusCode.PaymentRequired -> Failure(parseRateLimitInfo(resp))
            resp.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            resp.status.value >= 500 -> Failure(ServerCode(resp.status.value))
            else -> {
                val msg = parseErrorMessage(resp)
                val limit = if (resp.status == HttpStatusCode.BadRequest) parseDailyLimitError(resp) else null
                if (limit != null) store.events.tryEmit(limit) else if (msg != null) store.events.tryEmit(Toast(msg, true))
                Failure(EmptyResult2(msg))
            }
        }
    }

    /**
     * Sends a PATCH that updates only the daily flag. For enabled = true, the body is
     * {"daily_enabled":true}. The server's updated connection comes back as TelegramConnection.
     */
    suspend fun setDailyEnabled(enabled: Boolean): ApiResult<TelegramConnection> {
        val resp = try {
            val builder = RequestBuilder()
            builder.method = HttpMethod.Patch
            builder.url("telegram/connection/")
            // The JSON content type and the JsonObject bodyType together let the client serialize
            // the built JsonObject as a JSON request body.
            builder.contentType(ContentType.Application.Json)
            builder.body = buildJsonObject { put("daily_enabled", enabled) }
            builder.bodyType = (TypeInfo(JsonObject::class, try { typeOf<JsonObject>() } catch (e: Throwable) { null }))
            builder.method = HttpMethod.Patch
            RequestExecutor(builder, client).execute()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { return Failure(NoResult) } catch (e: IOException) { return Failure(NoResult) } catch (e: Exception) { return Failure(NetworkError(e.message)) }
        return when {
            StatusChecks.isSuccess(resp.status) -> try { Success(resp.call.body(TypeInfo(TelegramConnection::class, try { typeOf<TelegramConnection>() } catch (e: Throwable) { null })) as TelegramConnection) } catch (e: CancellationException) { throw e } catch (e: Exception) { Failure(NetworkError(e.message)) }
            resp.status == HttpStatusCode.Unauthorized -> Failure(StringResult(parseErrorMessage(resp)))
            resp.status == HttpStatusCode.Forbidden -> {
                if (resp.request.method == HttpMethod.Get) {
                    val exclusive = parseExclusivePackage(resp)
                    if (exclusive != null) store.events.tryEmit(exclusive) else store.events.tryEmit(NullMarker)
                }
                Failure(Empty)
            }
            resp.status == HttpStatusCode.PaymentRequired -> Failure(parseRateLimitInfo(resp))
            resp.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            resp.status.value >= 500 -> Failure(ServerCode(resp.status.value))
            else -> {
                val msg = parseErrorMessage(resp)
                // For a 400, the daily-limit parser runs first, and the toast is used only when it
                // finds nothing, as in getLink.
                val limit = if (resp.status == HttpStatusCode.BadRequest) parseDailyLimitError(resp) else null
                if (limit != null) store.events.tryEmit(limit) else if (msg != null) store.events.tryEmit(Toast(msg, true))
                Failure(EmptyResult2(msg))
            }
        }
    }

    /**
     * Sends a PATCH that sets only the fixed time. The string is passed through as given, and no
     * format check happens here.
     */
    suspend fun setFixedTime(time: String?): ApiResult<TelegramConnection> {
        val resp = try {
            val builder = RequestBuilder()
            builder.method = HttpMethod.Patch
            builder.url("telegram/connection/")
            builder.contentType(ContentType.Application.Json)
            // A null time is written as an explicit JSON null, {"fixed_time":null}, rather than
            // leaving the key out, so the server receives a clearing value.
            builder.body = buildJsonObject { put("fixed_time", time) }
            builder.bodyType = (TypeInfo(JsonObject::class, try { typeOf<JsonObject>() } catch (e: Throwable) { null }))
            builder.method = HttpMethod.Patch
            RequestExecutor(builder, client).execute()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { return Failure(NoResult) } catch (e: IOException) { return Failure(NoResult) } catch (e: Exception) { return Failure(NetworkError(e.message)) }
        return when {
            // Success decodes the returned TelegramConnection. Decoding failures become
            // NetworkError, as in the other methods.
            StatusChecks.isSuccess(resp.status) -> try { Success(resp.call.body(TypeInfo(TelegramConnection::class, try { typeOf<TelegramConnection>() } catch (e: Throwable) { null })) as TelegramConnection) } catch (e: CancellationException) { throw e } catch (e: Exception) { Failure(NetworkError(e.message)) }
            resp.status == HttpStatusCode.Unauthorized -> Failure(StringResult(parseErrorMessage(resp)))
            resp.status == HttpStatusCode.Forbidden -> {
                if (resp.request.method == HttpMethod.Get) {
                    val exclusive = parseExclusivePackage(resp)
                    if (exclusive != null) store.events.tryEmit(exclusive) else store.events.tryEmit(NullMarker)
                }
                Failure(Empty)
            }
            resp.status == HttpStatusCode.PaymentRequired -> Failure(parseRateLimitInfo(resp))
            resp.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            resp.status.value >= 500 -> Failure(ServerCode(resp.status.value))
            else -> {
                val msg = parseErrorMessage(resp)
                // Same emission rule as the other PATCH: a daily limit found in a 400 wins, and
                // otherwise a non-null message becomes a toast.
                val limit = if (resp.status == HttpStatusCode.BadRequest) parseDailyLimitError(resp) else null
                if (limit != null) store.events.tryEmit(limit) else if (msg != null) store.events.tryEmit(Toast(msg, true))
                Failure(EmptyResult2(msg))
            }
        }
    }

    /**
     * Posts to "telegram/activity/" and expects no body content. A 403 here returns
     * Failure(Empty) without emitting any event.
     */
    suspend fun getActivity(): ApiResult<Unit> {
        val resp = try {
            val builder = RequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("telegram/activity/")
            builder.method = HttpMethod.Post
            RequestExecutor(builder, client).execute()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { return Failure(NoResult) } catch (e: IOException) { return Failure(NoResult) } catch (e: Exception) { return Failure(NetworkError(e.message)) }
        return when {
            // Success returns Unit regardless of body content, matching disconnect.
            StatusChecks.isSuccess(resp.status) -> try { Success(resp.call.body(TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })) as Unit) } catch (e: CancellationException) { throw e } catch (e: Exception) { Failure(NetworkError(e.message)) }
            resp.status == HttpStatusCode.Unauthorized -> Failure(StringResult(parseErrorMessage(resp)))
            resp.status == HttpStatusCode.Forbidden -> {
                Failure(Empty)
            }
            resp.status == HttpStatusCode.PaymentRequired -> Failure(parseRateLimitInfo(resp))
            resp.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            // Server errors still return ServerCode with the status value. The remaining statuses
            // fall to the silent else branch below.
            resp.status.value >= 500 -> Failure(ServerCode(resp.status.value))
            else -> {
                // errors of this call are not shown to the user
                val msg = parseErrorMessage(resp)
                if (resp.status == HttpStatusCode.BadRequest) parseDailyLimitError(resp)
                Failure(EmptyResult2(msg))
            }
        }
    }
}
