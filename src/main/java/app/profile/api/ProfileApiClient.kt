/*
 * Wraps seven profile and notification HTTP calls on a shared Ktor HttpClient, and each returns an
 * ApiResult instead of throwing for ordinary failures. Every method goes through the same three
 * stages. First, the request is sent inside a try that turns exceptions into ApiError values.
 * Next, a 2xx response is decoded into the declared body type. Any other status goes through one
 * when block that picks a specific ApiError. Some failure statuses also pass a value to
 * channel.events.q, so callers see both the returned result and those side values. The calls share
 * no state beyond the two constructor fields and need no particular order.
 */
package app.profile.api

import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.profile.data.DeviceTokenRequest
import com.cyvonix.app.features.profile.data.FaqItemDto
import com.cyvonix.app.features.profile.data.NotificationDto
import com.cyvonix.app.features.profile.data.ProblemCategoryDto
import com.cyvonix.app.features.profile.data.ProblemReportRequest
import com.cyvonix.app.features.profile.data.ProblemReportResponse
import com.cyvonix.app.features.profile.data.UnreadCountDto
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import app.auth2.ApiError
import app.auth2.ApiResult
import C8.q
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import io.ktor.client.plugins.ResponseException

/**
 * Holds only the HTTP client and the FlowHolder whose events receive side values on certain
 * failure statuses. The request paths are relative strings such as faq/list/, so where they
 * resolve depends on how client is configured.
 */
class ProfileApiClient(
    val client: HttpClient,
    val channel: FlowHolder,
) {

    /**
     * GETs the FAQ list and decodes it as a JSON array of FaqItemDto. The result is Success with
     * the list, or Failure with an ApiError chosen by the status mapping below.
     */
    suspend fun getFaqs(): ApiResult<List<FaqItemDto>> {
        // The try is an expression: it either yields the response or leaves the whole function
        // early with a Failure. The code after it therefore only ever sees a response that was
        // actually received.
        val response: HttpResponse = try {
            client.get("faq/list/")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine is cancelled normally. If it were
            // caught by the Exception clause, a cancelled call would come back as Unknown.
            throw e
        } catch (e: ResponseException) {
            // ResponseException and IOException both become ApiError.Network. Both clauses must stay above the
            // Exception catch, or the catch-all would take them first.
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            // Unknown carries e.message as is, which can be null for exceptions built without a
            // message.
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        // isSuccess covers 200 through 299. For example, a 204 is decoded here and never reaches
        // the status mapping.
        return if (response.status.isSuccess()) {
            try {
                // A 2xx whose body cannot be decoded into the expected type is not treated as
                // success. It falls to the catch below and becomes Unknown.
                val body: List<FaqItemDto> = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            // The named status constants are compared first and only then the numeric checks in
            // else. Any status equal to one of them takes its branch, even if its value is 500 or
            // more.
            when (response.status) {
                // Rejected wraps whatever parseErrorMessage pulls from the response, possibly
                // null. Nothing is passed to channel for this status.
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    // The branch tests the method recorded on the response's request. In this
                    // function it is always Get, so the lookup below runs on every l status.
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        // If parseExclusivePackage returns null, the generic
                        // NullMarker is sent instead, so a gated GET always emits
                        // exactly one event.
                        channel.events.q(pkg ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.Gated)
                }
                // parseRateLimitInfo builds the ApiError itself from the response, so its fields
                // come entirely from that parser.
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                // Unavailable carries no message and reads nothing from the response.
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    // Server keeps the raw status code. For example, a 500 that matches none of
                    // the named constants becomes Server(500).
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    // The message is parsed once, before the branch, so the same value feeds both
                    // possible toasts and the Http failure returned below.
                    val message = parseErrorMessage(response)
                    // Only status i gets the extra parseDailyLimitError lookup. A non-null upgrade
                    // wins over the toast, so at most one value is passed to q, and none if both
                    // are null.
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        // Every other non-5xx status passes a toast to q only when a message was
                        // parsed. A null message passes nothing.
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    // Http(message) is returned whether or not anything was passed to q. Callers
                    // cannot tell from the result alone whether a toast was sent.
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }

    /**
     * POSTs to mark notifications read with no request body. The result is Success(Unit) on a 2xx,
     * otherwise the same error mapping as getFaqs.
     */
    suspend fun markNotificationsRead(): ApiResult<Unit> {
        val response: HttpResponse = try {
            client.post("notification/mark-read/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                // Decoding as Unit discards the response body, so any 2xx content counts as
                // success. A failure during this step still becomes Unknown.
                val body: Unit = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    // This request is a POST, so the method test is false and an l status returns
                    // Gated without touching channel. Gated failures on POSTs never produce a side
                    // value here.
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        channel.events.q(pkg ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.Gated)
                }
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    val message = parseErrorMessage(response)
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }

    /**
     * Fetches one page of notifications into a Paginated wrapper.
     */
    suspend fun getNotifications(path: String?): ApiResult<Paginated<NotificationDto>> {
        val response: HttpResponse = try {
            // A non-null path is requested exactly as given instead of the default list path. Null
            // always means the default, so passing a path is how a caller asks for something other
            // than that page.
            if (path != null) client.get(path) else client.get("notification/list/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                // The page is decoded as Paginated of NotificationDto. A body that does not match
                // that generic shape fails here and becomes Unknown, not Success.
                val body: Paginated<NotificationDto> = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        // Because this is a GET, an l status always passes one value to q before
                        // Gated is returned.
                        channel.events.q(pkg ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.Gated)
                }
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    val message = parseErrorMessage(response)
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }

    /**
     * GETs the list of problem-report categories. It uses the same transport, decoding and status
     * handling as getFaqs, differing only in path and body type.
     */
    suspend fun getProblemCategories(): ApiResult<List<ProblemCategoryDto>> {
        val response: HttpResponse = try {
            client.get("problem-reports/categories/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                // An empty array decodes to an empty list and is still Success. Callers must
                // handle an empty result themselves.
                val body: List<ProblemCategoryDto> = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        channel.events.q(pkg ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.Gated)
                }
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    val message = parseErrorMessage(response)
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }

    /**
     * POSTs the device token with its platform label as JSON. Success carries only Unit.
     */
    suspend fun registerDeviceToken(deviceToken: String, platform: String): ApiResult<Unit> {
        val response: HttpResponse = try {
            client.post("user/device-token/") {
                // The content type is set before setBody so the client's installed content
                // negotiation picks a JSON converter for the DeviceTokenRequest. The request is
                // built from the two string arguments as given, with no checks here.
                contentType(ContentType.Application.Json)
                setBody(DeviceTokenRequest(deviceToken, platform))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                val body: Unit = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        channel.events.q(pkg ?: NullMarker)
                    }
                    // Since this call is a POST, Gated here never comes with a side value on
                    // channel.
                    ApiResult.Failure(ApiError.Gated)
                }
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    val message = parseErrorMessage(response)
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }

    /**
     * Sends a ProblemReportRequest as JSON and returns the server's ProblemReportResponse on
     * success.
     */
    suspend fun submitProblemReport(request: ProblemReportRequest): ApiResult<ProblemReportResponse> {
        val response: HttpResponse = try {
            client.post("problem-reports/reports/") {
                contentType(ContentType.Application.Json)
                // The caller's request object is serialized unchanged, so any validation has to
                // happen before this call.
                setBody(request)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                // A 2xx with a body that does not fit ProblemReportResponse still yields Unknown.
                // The report may already have been accepted even though the caller sees a failure.
                val body: ProblemReportResponse = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    // POST again, so an l status yields Gated with nothing passed to q.
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        channel.events.q(pkg ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.Gated)
                }
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    val message = parseErrorMessage(response)
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }

    /**
     * GETs the unread notification count as an UnreadCountDto.
     */
    suspend fun getUnreadCount(): ApiResult<UnreadCountDto> {
        val response: HttpResponse = try {
            client.get("notification/unread-count/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.Network)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.Unknown(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                // The whole DTO is returned inside Success. Reading the number out of it is left
                // to the caller.
                val body: UnreadCountDto = response.body()
                ApiResult.Success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.Unknown(e.message))
            }
        } else {
            when (response.status) {
                HttpStatusCode.j -> ApiResult.Failure(ApiError.Rejected(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        channel.events.q(pkg ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.Gated)
                }
                HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> ApiResult.Failure(ApiError.Unavailable)
                else -> if (response.status.value >= 500) {
                    ApiResult.Failure(ApiError.Server(response.status.value))
                } else {
                    val message = parseErrorMessage(response)
                    if (response.status == HttpStatusCode.i) {
                        val upgrade = parseDailyLimitError(response)
                        // Same precedence as the other methods: a daily-limit value from
                        // parseDailyLimitError is passed instead of the toast, never both.
                        if (upgrade != null) channel.events.q(upgrade) else if (message != null) channel.events.q(Toast(message, isError = true))
                    } else {
                        if (message != null) channel.events.q(Toast(message, isError = true))
                    }
                    // Http(message) ends the mapping for every remaining status below 500 that
                    // matched no named constant.
                    ApiResult.Failure(ApiError.Http(message))
                }
            }
        }
    }
}
