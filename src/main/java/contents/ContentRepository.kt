/*
 * Wraps five HTTP calls to a content API, and all five follow one pattern: send the request
 * through the injected Ktor client, turn transport exceptions into failure results, decode the
 * body on a 2xx, and otherwise map the status code to a specific failure value. Some failure
 * branches also push a side event into channel.events: the parsed exclusive package or NullMarker,
 * a parsed daily-limit event, or a Toast. The caller only ever sees the returned ApiResult. The
 * status checks run in a fixed order, so each status takes the first branch that matches. The
 * methods share no state beyond the client and the channel.
 */
package contents

import app.auth2.ApiResult
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.flow.NullMarker
import app.flow.FlowHolder
import app.flow.Toast
import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import com.cyvonix.app.features.contents.data.dto.FavoriteRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import responses.parseDailyLimitError
import responses.parseErrorMessage
import responses.parseExclusivePackage
import responses.parseRateLimitInfo
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Holds no mutable state of its own. The channel is only written to, through tryEmit on its events
 * flow, and is never read here.
 */
class ContentRepository(
    private val client: HttpClient,
    private val channel: FlowHolder,
) {

    /**
     * On the first page the query is built from the filters. Later pages follow nextUrl exactly as
     * given, so fileType, search, ordering and packageOnly are ignored whenever nextUrl is
     * non-null, and the next link's own query decides the results.
     */
    suspend fun listContents(
        fileType: Int?,
        search: String?,
        ordering: String?,
        nextUrl: String?,
        packageOnly: Boolean,
    ): ApiResult<Paginated<ContentListItemDto>> {
        val response = try {
            if (nextUrl != null) {
                client.get(nextUrl)
            } else {
                client.get("contents/list/") {
                    fileType?.let { parameter("file_type", it) }
                    // A blank search such as "   " is dropped rather than sent as an empty filter.
                    search?.takeUnless { it.isBlank() }?.let { parameter("search", it) }
                    ordering?.let { parameter("ordering", it) }
                    // The package parameter is sent as 1 only when packageOnly is true. When it is
                    // false, no package parameter is added at all.
                    if (packageOnly) parameter("package", 1)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic catch below. Otherwise a cancelled
            // coroutine would be reported as NetworkError instead of stopping. On the JVM the
            // coroutines CancellationException is this type.
            throw e
        } catch (e: HttpRequestTimeoutException) {
            // Timeouts and I/O failures both map to NoResult. They must be caught before
            // Exception so they are not reported as NetworkError.
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            // Any other exception becomes NetworkError carrying its message, which may be null.
            return ApiResult.Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                // A 2xx whose body fails to deserialize is still a failure, reported as
                // NetworkError with the parser's message.
                ApiResult.Success(response.body<Paginated<ContentListItemDto>>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(NetworkError(e.message))
            }
        }
        // A 401 returns the parsed server message wrapped in StringResult and emits no event.
        if (response.status == HttpStatusCode.Unauthorized) {
            return ApiResult.Failure(StringResult(response.parseErrorMessage()))
        }
        if (response.status == HttpStatusCode.Forbidden) {
            // Only GET requests open the gate
            if (response.request.method == HttpMethod.Get) {
                // When no exclusive package can be parsed, NullMarker is emitted instead, so a
                // qualifying 403 always produces exactly one event. The caller gets Empty either
                // way.
                channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
            }
            return ApiResult.Failure(Empty)
        }
        if (response.status == HttpStatusCode.PaymentRequired) {
            // A 402 is turned into whatever parseRateLimitInfo returns, and that value is used
            // directly as the failure.
            return ApiResult.Failure(response.parseRateLimitInfo())
        }
        if (response.status == HttpStatusCode.NotFound) {
            // A 404 maps to EmptyResult with no message parsed and no event.
            return ApiResult.Failure(EmptyResult)
        }
        // Every status from 500 upward keeps its numeric code. For example, a 503 becomes
        // ServerCode(503).
        if (response.status.value >= 500) {
            return ApiResult.Failure(ServerCode(response.status.value))
        }
        // Only statuses that no branch above took reach this point, for example 400, 409 or 429.
        // The daily-limit parse is tried for 400 alone, so a 429 with a message emits
        // Toast(message, true) and returns EmptyResult2(message).
        val message = response.parseErrorMessage()
        val event = if (response.status == HttpStatusCode.BadRequest) response.parseDailyLimitError() else null
        // At most one event is emitted. The parsed event wins over the toast, and nothing is
        // emitted when both are null. The returned EmptyResult2 carries the message either way.
        if (event != null) {
            channel.events.tryEmit(event)
        } else if (message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        return ApiResult.Failure(EmptyResult2(message))
    }

    /**
     * Follows the same status mapping as listContents for a single item looked up by slug. The
     * silent flag only suppresses event emission and never changes which failure value is
     * returned.
     */
    suspend fun getContentDetail(
        slug: String,
        silent: Boolean,
    ): ApiResult<ContentDetailDto> {
        val response = try {
            // There is no paging here: the slug sent as content_slug is the only query parameter.
            client.get("contents/detail/") {
                parameter("content_slug", slug)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpRequestTimeoutException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                ApiResult.Success(response.body<ContentDetailDto>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A 2xx whose body does not decode into ContentDetailDto is reported as
                // NetworkError, not as success.
                ApiResult.Failure(NetworkError(e.message))
            }
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            // The 401 branch ignores silent, but it emits nothing in either case.
            return ApiResult.Failure(StringResult(response.parseErrorMessage()))
        }
        if (response.status == HttpStatusCode.Forbidden) {
            // Only GET requests open the gate, and never when silent
            if (!silent && response.request.method == HttpMethod.Get) {
                // Both conditions must hold for an event to be emitted. A silent 403 still returns
                // Empty, just without the event.
                channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
            }
            return ApiResult.Failure(Empty)
        }
        if (response.status == HttpStatusCode.PaymentRequired) {
            return ApiResult.Failure(response.parseRateLimitInfo())
        }
        if (response.status == HttpStatusCode.NotFound) {
            return ApiResult.Failure(EmptyResult)
        }
        if (response.status.value >= 500) {
            return ApiResult.Failure(ServerCode(response.status.value))
        }
        val message = response.parseErrorMessage()
        val event = if (response.status == HttpStatusCode.BadRequest) response.parseDailyLimitError() else null
        // When silent is true, neither branch runs. A 400 carrying a daily-limit body then returns
        // EmptyResult2(message) without any event.
        if (event != null && !silent) {
            channel.events.tryEmit(event)
        } else if (!silent && message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        // EmptyResult2 is returned even when message is null, so callers must handle a failure
        // that carries no message.
        return ApiResult.Failure(EmptyResult2(message))
    }

    /**
     * Posts the content id as a JSON FavoriteRequest body. Success carries no data, so the result
     * only signals whether the add went through.
     */
    suspend fun addFavorite(contentId: Int): ApiResult<Unit> {
        val response = try {
            client.post("user/favorite/add/") {
                // The JSON content type is set before setBody so the client serializes
                // FavoriteRequest as JSON.
                contentType(ContentType.Application.Json)
                setBody(FavoriteRequest(contentId))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpRequestTimeoutException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                // On a 2xx the body is still read as Unit. Any exception during that read is
                // reported as NetworkError.
                ApiResult.Success(response.body<Unit>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(NetworkError(e.message))
            }
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            // As in the other methods, a 401 returns the parsed message without emitting anything.
            return ApiResult.Failure(StringResult(response.parseErrorMessage()))
        }
        if (response.status == HttpStatusCode.Forbidden) {
            // Only GET requests open the gate
            if (response.request.method == HttpMethod.Get) {
                channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
            }
            return ApiResult.Failure(Empty)
        }
        if (response.status == HttpStatusCode.PaymentRequired) {
            return ApiResult.Failure(response.parseRateLimitInfo())
        }
        if (response.status == HttpStatusCode.NotFound) {
            return ApiResult.Failure(EmptyResult)
        }
        if (response.status.value >= 500) {
            return ApiResult.Failure(ServerCode(response.status.value))
        }
        val message = response.parseErrorMessage()
        val event = if (response.status == HttpStatusCode.BadRequest) response.parseDailyLimitError() else null
        // Unlike getContentDetail, this method has no silent option, so a 400 daily-limit event or
        // a Toast is always emitted when one can be built.
        if (event != null) {
            channel.events.tryEmit(event)
        } else if (message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        return ApiResult.Failure(EmptyResult2(message))
    }

    /**
     * Mirrors addFavorite against the remove endpoint, with the same body shape and the same
     * status mapping.
     */
    suspend fun removeFavorite(contentId: Int): ApiResult<Unit> {
        val response = try {
            client.post("user/favorite/remove/") {
                contentType(ContentType.Application.Json)
                setBody(FavoriteRequest(contentId))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpRequestTimeoutException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                // A success yields Unit, so the caller cannot tell from the result alone whether
                // the item had been a favorite.
                ApiResult.Success(response.body<Unit>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(NetworkError(e.message))
            }
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            return ApiResult.Failure(StringResult(response.parseErrorMessage()))
        }
        if (response.status == HttpStatusCode.Forbidden) {
            // Only GET requests open the gate
            if (response.request.method == HttpMethod.Get) {
                channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
            }
            return ApiResult.Failure(Empty)
        }
        if (response.status == HttpStatusCode.PaymentRequired) {
            return ApiResult.Failure(response.parseRateLimitInfo())
        }
        if (response.status == HttpStatusCode.NotFound) {
            return ApiResult.Failure(EmptyResult)
        }
        if (response.status.value >= 500) {
            return ApiResult.Failure(ServerCode(response.status.value))
        }
        val message = response.parseErrorMessage()
        val event = if (response.status == HttpStatusCode.BadRequest) response.parseDailyLimitError() else null
        if (event != null) {
            // A parsed daily-limit event takes precedence, and the Toast is only the fallback when
            // no event was parsed.
            channel.events.tryEmit(event)
        } else if (message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        return ApiResult.Failure(EmptyResult2(message))
    }

    /**
     * Loads the page at [nextUrl], or the first page of the favorites list when it is null.
     */
    suspend fun getContentPage(nextUrl: String?): ApiResult<Paginated<ContentListItemDto>> {
        val response = try {
            if (nextUrl != null) {
                // A next link is fetched as is, so its query and path come entirely from the
                // previous page.
                client.get(nextUrl)
            } else {
                // The first page takes no filters. Unlike listContents, there is no search,
                // ordering or package parameter.
                client.get("user/favorite/list/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpRequestTimeoutException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                // Decodes the same Paginated<ContentListItemDto> shape that listContents returns.
                ApiResult.Success(response.body<Paginated<ContentListItemDto>>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(NetworkError(e.message))
            }
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            return ApiResult.Failure(StringResult(response.parseErrorMessage()))
        }
        if (response.status == HttpStatusCode.Forbidden) {
            // Only GET requests open the gate
            if (response.request.method == HttpMethod.Get) {
                channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
            }
            return ApiResult.Failure(Empty)
        }
        if (response.status == HttpStatusCode.PaymentRequired) {
            return ApiResult.Failure(response.parseRateLimitInfo())
        }
        if (response.status == HttpStatusCode.NotFound) {
            return ApiResult.Failure(EmptyResult)
        }
        if (response.status.value >= 500) {
            // Any 5xx from the favorites list maps to ServerCode with the raw status value and
            // emits no event.
            return ApiResult.Failure(ServerCode(response.status.value))
        }
        val message = response.parseErrorMessage()
        val event = if (response.status == HttpStatusCode.BadRequest) response.parseDailyLimitError() else null
        if (event != null) {
            // At most one event is emitted here, chosen the same way as in listContents.
            channel.events.tryEmit(event)
        } else if (message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        // All remaining statuses end in EmptyResult2, whether or not an event was emitted above.
        return ApiResult.Failure(EmptyResult2(message))
    }
}
