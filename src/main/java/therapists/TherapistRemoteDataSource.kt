/*
 * Wraps the therapist-related backend endpoints (listing, detail, slots, reservations, payment
 * verification and report-sharing consent) as suspend functions over a Ktor HttpClient, each
 * returning an ApiResult. Every method runs the same three stages. First it sends the request and
 * turns thrown exceptions into Failure values. Then it maps any non-2xx status to an ApiError,
 * emitting a UI event through resultSink for some statuses. Last, it decodes the body into the
 * success type. CancellationException is rethrown at both catching stages, so cancellation is
 * never reported as a failure. The class keeps no state of its own, so calls need no particular
 * order.
 */
package therapists

import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.therapists.data.dto.MyReservationItemDto
import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto
import com.cyvonix.app.features.therapists.data.dto.ReservationCreateResponse
import com.cyvonix.app.features.therapists.data.dto.ReservationDetailDto
import com.cyvonix.app.features.therapists.data.dto.ReservationRequest
import com.cyvonix.app.features.therapists.data.dto.ReservationVerifyRequest
import com.cyvonix.app.features.therapists.data.dto.ReservationVerifyResponse
import com.cyvonix.app.features.therapists.data.dto.TherapistDetailDto
import com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto
import com.cyvonix.app.features.therapists.data.dto.TherapistSlotDto
import events.ExceptionalEvent
import app.flow.FlowHolder
import app.flow.Toast
import exceptions.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException
import responses.parseDailyLimitError
import responses.parseErrorMessage
import responses.parseExclusivePackage
import responses.parseRateLimitInfo
import app.auth2.ApiError
import app.auth2.ApiResult

/**
 * Holds no mutable state. httpClient performs every request, and resultSink is used only to push
 * side events through its events flow: forbidden, daily-limit and error-toast events. These events
 * travel apart from the ApiResult each method returns, so one call can give the caller a typed
 * failure and also emit a UI event.
 */
class TherapistRemoteDataSource(
    private val httpClient: HttpClient,
    private val resultSink: FlowHolder,
) {
    /**
     * Fetches one page of the therapist list. A null nextPageUrl requests the plain list path. A
     * non-null value becomes the whole request target, so a page link received earlier can be
     * passed back unchanged. Returns Success with the decoded Paginated page, or a Failure built
     * by the exception and status mapping below.
     */
    suspend fun getTherapists(nextPageUrl: String?): ApiResult<Paginated<TherapistListItemDto>> {
        val response = try {
            httpClient.get {
                // Only one of the two targets is applied. A page link replaces the default list
                // path entirely rather than being appended to it, and no host is set in this call.
                if (nextPageUrl != null) {
                    url(nextPageUrl)
                } else {
                    url("therapists/list/")
                }
            }
        } catch (e: CancellationException) {
            // Caught before the broad Exception clause so that cancelling the calling coroutine
            // keeps propagating. Otherwise it would be swallowed and returned as a NetworkError.
            throw e
        } catch (e: ApiException) {
            // ApiException and IOException both collapse to NoResult, so callers cannot tell them
            // apart, and neither exception's message is kept.
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            // Any other exception becomes NetworkError carrying its message. That message may be
            // null for exceptions created without one.
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        // isSuccess covers 200 to 299 only. Every other status, 3xx included, goes through the
        // mapping below and returns a Failure without the body being read as the success type.
        if (!response.status.isSuccess()) {
            return when (response.status) {
                // A 401 yields StringResult with whatever parseErrorMessage extracts, null
                // included. No event is emitted for this status.
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                // A 403 always returns Empty to the caller. Because this method issues a GET, the
                // method check passes here and an event is emitted as well.
                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        // Emits the parsed exclusive-package event when one is found, otherwise
                        // the ExceptionalEvent object, so a GET 403 produces exactly one event.
                        // tryEmit does not suspend and its Boolean result is ignored, so an
                        // emission the flow does not accept is dropped without notice.
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                // A 402 uses the value returned by parseRateLimitInfo directly as the ApiError, so
                // its details reach the caller. No event is emitted.
                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                // A 404 maps to EmptyResult, distinct from the Empty returned for 403, so callers
                // can tell a missing resource from a forbidden one.
                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    // The remaining statuses split at 500. For example, a 503 becomes
                    // ServerCode(503) with no body parsing and no event. Codes from 400 to 499
                    // (other than 401, 402, 403 and 404) and non-2xx codes below 400 take the
                    // client-error path.
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        // Parsed before the gate check so that the same message can feed both the
                        // toast and the returned ClientError.
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            // Only a 400 is inspected for a daily-limit error. A 409, for example,
                            // skips that parsing and leaves upgradeGate null.
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        // At most one event is emitted here. A daily-limit gate takes priority and
                        // suppresses the toast; otherwise a non-null message becomes an error
                        // Toast. A 400 carrying neither daily-limit data nor a message emits
                        // nothing.
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        // The caller gets ClientError with the parsed message whether or not an
                        // event went out, so the result alone does not show that an event was
                        // already emitted.
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        // Runs only after a 2xx status. body<T>() reads the content through whatever converters
        // the client has installed, and the type argument fixes the expected shape, here a
        // Paginated of list items.
        return try {
            ApiResult.Success(response.body<Paginated<TherapistListItemDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A body that fails to decode, such as content that does not match the DTO, is
            // returned as NetworkError with the decoder's message instead of being thrown. So even
            // a 200 can yield a Failure.
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Loads a single therapist by id, with the same exception and status mapping as the list call.
     * The id is written into the path in decimal, so id 42 requests therapists/42/, and an unknown
     * id answered with 404 gives EmptyResult.
     */
    suspend fun getTherapistDetail(id: Int): ApiResult<TherapistDetailDto> {
        val response = try {
            httpClient.get {
                url("therapists/$id/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        // A 5xx keeps only the numeric code. For example, a 500 becomes
                        // ServerCode(500), and whatever the server sent as a body is not parsed.
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            // Success wraps the decoded detail DTO. A decoding error falls back to NetworkError,
            // as in the list call.
            ApiResult.Success(response.body<TherapistDetailDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Fetches the slots of one therapist, optionally narrowed by meeting type. The body is decoded
     * as a plain list rather than a paginated wrapper.
     */
    suspend fun getTherapistSlots(
        therapistId: Int,
        meetingType: String?,
    ): ApiResult<List<TherapistSlotDto>> {
        val response = try {
            httpClient.get {
                url("therapists/$therapistId/slots/")
                // A null meetingType sends no meeting_type parameter at all, not an empty one. For
                // therapist 7 with meetingType "online", the request becomes
                // therapists/7/slots/?meeting_type=online.
                if (meetingType != null) {
                    parameter("meeting_type", meetingType)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            // An empty list still decodes to Success. Only a 404 status yields EmptyResult.
            ApiResult.Success(response.body<List<TherapistSlotDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Takes no arguments. The path ends in me/, so the request carries no user identifier of its
     * own, and the reply is decoded as a plain list.
     */
    suspend fun getMyReservations(): ApiResult<List<MyReservationItemDto>> {
        val response = try {
            httpClient.get {
                url("therapists/reservations/me/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            // The error toast is emitted here as in the other reads. A 400 with
                            // daily-limit data emits the gate event instead.
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            ApiResult.Success(response.body<List<MyReservationItemDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Loads one reservation by id, using the same status mapping as the therapist detail call. For
     * id 9 the path is therapists/reservations/9/, and a 404 gives EmptyResult.
     */
    suspend fun getReservationDetail(id: Int): ApiResult<ReservationDetailDto> {
        val response = try {
            httpClient.get {
                url("therapists/reservations/$id/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            ApiResult.Success(response.body<ReservationDetailDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Creates a reservation by POSTing the request DTO as JSON and returns the decoded creation
     * response. Because the request is a POST, the method check in the 403 branch does not pass,
     * so a 403 returns Empty and emits no event.
     */
    suspend fun createReservation(body: ReservationRequest): ApiResult<ReservationCreateResponse> {
        val response = try {
            httpClient.post {
                url("therapists/reservations/")
                // Declaring JSON tells the client's installed converter how to serialize body. The
                // content type is set on the same request builder before the body.
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            // A 400 with daily-limit data emits the gate event here, exactly as on
                            // the GET calls. Only the 403 event depends on the request method.
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            // Any 2xx status, 201 included, is decoded as ReservationCreateResponse.
            ApiResult.Success(response.body<ReservationCreateResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Confirms a payment by POSTing paymentId and authority as JSON and returns the decoded
     * verification response. Its client-error path differs from every other method in the class;
     * see the gate check below.
     */
    suspend fun verifyReservation(
        paymentId: String,
        authority: String,
    ): ApiResult<ReservationVerifyResponse> {
        val response = try {
            httpClient.post {
                url("therapists/reservations/verify/")
                contentType(ContentType.Application.Json)
                // The request DTO is built here from the two strings in argument order, paymentId
                // then authority. Swapping the arguments at a call site would swap the fields
                // sent.
                setBody(ReservationVerifyRequest(paymentId, authority))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        // Unlike the other methods, there is no toast branch. A 4xx without a
                        // daily-limit gate emits nothing, and its message reaches the caller only
                        // through ClientError.
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            // Decoding follows the same rules as elsewhere. A verification response that does not
            // match the DTO becomes NetworkError even on a 2xx.
            ApiResult.Success(response.body<ReservationVerifyResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Fetches the current user's report-sharing records as a plain list. Like the reservations
     * list, the path ends in me/ and the method takes no arguments.
     */
    suspend fun getReportSharingRecords(): ApiResult<List<ReportSharingRecordDto>> {
        val response = try {
            httpClient.get {
                url("therapists/report-sharing/me/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            ApiResult.Success(response.body<List<ReportSharingRecordDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Accepts a sharing consent identified by token, using a POST with no body, and returns Unit
     * on success. A 403 here returns Empty without an event, as in the other POST calls.
     */
    suspend fun acceptSharingConsent(token: String): ApiResult<Unit> {
        val response = try {
            httpClient.post {
                // The token is interpolated into the path as given, so it has to form a single
                // path segment. A token containing a slash would change which path is requested.
                url("therapists/report-sharing/consent/$token/accept/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            // Reading the body as Unit keeps no content, so any 2xx counts as Success regardless
            // of what the server sends back.
            ApiResult.Success(response.body<Unit>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Works like acceptSharingConsent but targets the reject path: the same token rule, the same
     * Unit result and the same status mapping.
     */
    suspend fun rejectSharingConsent(token: String): ApiResult<Unit> {
        val response = try {
            httpClient.post {
                // Differs from the accept call only in the final path segment, reject instead of
                // accept. Both paths share the consent/{token}/ prefix.
                url("therapists/report-sharing/consent/$token/reject/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            ApiResult.Success(response.body<Unit>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    /**
     * Revokes an existing sharing record with a POST that has no body. Unlike the consent calls,
     * it addresses the record by numeric id rather than by token, so id 12 posts to
     * therapists/report-sharing/12/revoke/.
     */
    suspend fun revokeReportSharing(id: Int): ApiResult<Unit> {
        val response = try {
            httpClient.post {
                url("therapists/report-sharing/$id/revoke/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        if (!response.status.isSuccess()) {
            return when (response.status) {
                HttpStatusCode.Unauthorized -> {
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))
                }

                HttpStatusCode.Forbidden -> {
                    // The forbidden event is only published for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val exclusivePackage = response.parseExclusivePackage()
                        resultSink.events.tryEmit(exclusivePackage ?: ExceptionalEvent)
                    }
                    ApiResult.Failure(ApiError.Empty)
                }

                HttpStatusCode.PaymentRequired -> {
                    ApiResult.Failure(response.parseRateLimitInfo())
                }

                // A 404 gives EmptyResult here too, the same value the read calls return for a
                // missing resource.
                HttpStatusCode.NotFound -> ApiResult.Failure(ApiError.EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        ApiResult.Failure(ApiError.ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val upgradeGate = when (response.status) {
                            HttpStatusCode.BadRequest -> response.parseDailyLimitError()
                            else -> null
                        }
                        if (upgradeGate != null) {
                            resultSink.events.tryEmit(upgradeGate)
                        } else if (errorMessage != null) {
                            resultSink.events.tryEmit(Toast(errorMessage, isError = true))
                        }
                        ApiResult.Failure(ApiError.ClientError(message = errorMessage))
                    }
                }
            }
        }
        return try {
            // Any 2xx completes with Success(Unit). An exception raised while reading the response
            // would still fall back to NetworkError.
            ApiResult.Success(response.body<Unit>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }
}
