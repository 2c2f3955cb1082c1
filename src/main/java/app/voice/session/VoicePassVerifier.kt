/*
 * Turns the voice assistant HTTP endpoints into ApiResult values: categories, types, voices,
 * sessions, pass offer and plans, discount quotes, pass purchase and verification, store purchase
 * verification and a subscription order call. Every method follows the same steps. It sends the
 * request, rethrows cancellation, and maps ResponseException and IOException to one fixed failure
 * and any other exception to a failure that keeps its message. On a 2xx status it decodes the
 * body; otherwise it walks a fixed chain of status checks that ends with a >= 500 range check and
 * a catch-all branch. Some error branches also push an exclusive-package event, a NullMarker, a
 * daily-limit event or a Toast onto the shared channel.events flow, guarded in many methods by
 * silent and toast flags fixed inside each method. The methods share no state besides the injected
 * client and event holder, so they can be called in any order.
 */
package app.voice.session

import C7.e
import C7.l
import A7.U
import F7.a
import F7.b
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import U.j
import A7.a
import A7.c
import C7.a
import app.audio.Store
import app.auth2.AccessDenied
import app.auth2.ApiError
import app.auth2.ApiResult
import app.auth2.ClientError
import app.auth2.ConnectionError
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.Forbidden
import app.auth2.HttpError
import app.auth2.MessageError
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.NotFound
import app.auth2.NotFoundError
import app.auth2.RejectedError
import app.auth2.RequestError
import app.auth2.RequestFailed
import app.auth2.ServerCode
import app.auth2.ServerError
import app.auth2.ServerMessage
import app.auth2.StringResult
import app.auth2.Success
import app.auth2.Unauthorized
import app.auth2.UnauthorizedError
import app.auth2.Unavailable
import app.auth2.UnexpectedError
import app.auth2.UnknownError
import app.auth2.UpgradeRequired
import app.flow.FlowHolder
import app.flow.Gate
import app.flow.NullMarker
import app.flow.Toast
import app.network.execute.RequestExecutor
import app.network.request.RequestBuilder
import app.network.request.url
import app.network.type.TypeInfo
import app.subscription.bodyReader
import app.subscription.read
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.subscription.data.dto.MyketOrderAck
import com.cyvonix.app.features.subscription.data.dto.MyketOrderRequest
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import com.cyvonix.app.features.voice.data.dto.ResumableVoiceSessionDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantCategoryDto
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteRequest
import com.cyvonix.app.features.voice.data.dto.VoiceDiscountQuoteResponse
import com.cyvonix.app.features.voice.data.dto.VoiceOptionsDto
import com.cyvonix.app.features.voice.data.dto.VoicePassBuyRequest
import com.cyvonix.app.features.voice.data.dto.VoicePassBuyResponse
import com.cyvonix.app.features.voice.data.dto.VoicePassOfferDto
import com.cyvonix.app.features.voice.data.dto.VoicePassPlanDto
import com.cyvonix.app.features.voice.data.dto.VoicePassVerifyRequest
import com.cyvonix.app.features.voice.data.dto.VoicePassVerifyResponse
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import com.cyvonix.app.features.voice.data.dto.VoiceStoreVerifyResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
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
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * The voice assistant's endpoints: categories, types and voices, past sessions, and the voice
 * passes (offer, plans, discount quote, buying and verifying). Each call maps the answer to an
 * ApiResult; some failures also post an event to [channel].
 */
class VoicePassVerifier(
    val apiClient: HttpClient,
    val channel: FlowHolder,
) {
    /**
     * Holds the relative path of the types endpoint, which only fetchVoiceTypes uses; like the
     * other paths in this class it ends with a slash.
     */
    companion object {
        private const val ENDPOINT_TYPES = "voice-assistants/types/"
    }

    /** Buy a voice pass. */
    suspend fun buyPass(
        paymentType: String,
        plan: Int?,
        voiceAssistantType: Int?,
        discountCode: String?,
    ): ApiResult<VoicePassBuyResponse> {
        // Only the send is guarded by this try, so that transport failures become results;
        // decoding the body has its own try further down.
        val response: HttpResponse = try {
            apiClient.post("voice-assistants/passes/buy/") {
                contentType(ContentType.Application.Json)
                setBody(VoicePassBuyRequest(
                    paymentType,
                    plan,
                    voiceAssistantType,
                    discountCode,
                ))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general Exception branch, because that branch
            // would otherwise turn a cancelled coroutine into an ordinary failure result. On the
            // JVM, the coroutine CancellationException is this same java.util.concurrent class.
            throw e
        } catch (e: ResponseException) {
            // ResponseException and IOException both collapse to NoResult and drop the exception
            // message; only the last branch keeps e.message, inside ApiError.
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError(e.message))
        }

        // Every non-2xx status is handled inside this block and returns from it, so the body is
        // decoded below only for 2xx responses.
        if (!response.status.isSuccess()) {
            // The checks run in a fixed order: first the specific status constants, then the >=
            // 500 range, then the catch-all. A status that matches none of the earlier checks,
            // such as a 3xx or an unlisted 4xx, ends in the catch-all.
            if (response.status == F7.z_2.j)
                return ApiResult.Failure(StringResult(response.parseErrorMessage()))

            if (response.status == F7.z_2.l) {
                // The comparison uses the method of the request that was actually sent, read back
                // from the response, so the event depends on that method equalling F7.w_2.b.
                if (response.request.method == F7.w_2.b) {
                    val packageInfo = response.parseExclusivePackage()
                    // When no package parses, NullMarker is still emitted so listeners
                    // always see an event.
                    channel.events.tryEmit(packageInfo ?: NullMarker)
                }
                // Empty is returned whether or not an event was sent.
                return ApiResult.Failure(Empty)
            }

            if (response.status == F7.z_2.k)
                return ApiResult.Failure(response.parseRateLimitInfo())

            if (response.status == F7.z_2.m)
                return ApiResult.Failure(EmptyResult)

            // Worked example: a 502 reply fails every equality check above and ends here as
            // ServerCode(502), while a 499 falls through to the catch-all below.
            if (response.status.value >= 500)
                return ApiResult.Failure(ServerCode(response.status.value))

            // Other client errors: publish the parsed limit event, else show the message as a toast
            val errorMessage = response.parseErrorMessage()
            // The daily-limit parse is tried only for F7.z_2.i. For any other status limitInfo
            // stays null and only the toast path is open.
            val limitInfo = if (response.status == F7.z_2.i) response.parseDailyLimitError() else null
            // At most one event goes out: a parsed limit event first, otherwise a Toast if a
            // message was parsed, otherwise nothing. RequestError is returned in all three cases,
            // with a null message when none was parsed.
            if (limitInfo != null) {
                channel.events.tryEmit(limitInfo)
            } else if (errorMessage != null) {
                channel.events.tryEmit(Toast(errorMessage, true))
            }
            return ApiResult.Failure(RequestError(errorMessage))
        }

        // Decoding can still fail after a 2xx, for example on a body that does not match the
        // response type. Any Exception here, cancellation included since it is not rethrown,
        // becomes ApiError with the exception's message.
        return try {
            ApiResult.Success(response.body<VoicePassBuyResponse>())
        } catch (e: Exception) {
            ApiResult.Failure(ApiError(e.message))
        }
    }

    /**
     * Follows the same mapping as buyPass, but the request is built and run through the A7 and U
     * helpers, and the status comes from response.e(), which is compared against the same F7.z_2
     * constants.
     */
    suspend fun fetchCategories(): ApiResult<List<VoiceAssistantCategoryDto>> {
        // Both set: no gate or toast events are sent from this call
        val showErrorToast = true
        val silent = true

        val response = try {
            val request = A7.d_2().apply {
                A7.e_2.a(this, "voice-assistants/categories/")
                c(F7.w_2.b)
            }
            // Exceptions thrown while building or running the request land in the catches below,
            // which are ordered as in the other methods.
            U.p_2(request, apiClient).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(UnexpectedError(e.message))
        }

        // When Z3.x_2.F accepts response.e(), the body is read and returned. Every other case goes
        // on to the status checks below.
        if (Z3.x_2.F(response.e())) {
            return try {
                // Element type information is optional; reading goes on without it
                val listType = try {
                    typeOf<List<VoiceAssistantCategoryDto>>()
                } catch (e: Throwable) {
                    null
                }
                // The list is read using both the raw List class and the reflected type, which may
                // be null. Because of generic erasure, the cast on the next line checks only that
                // a List came back, not the type of its elements.
                val categories = response.l().a(T7.a_2(List::class, listType))
                Success(categories as List<VoiceAssistantCategoryDto>)
            } catch (e: CancellationException) {
                // Cancellation while reading the body is rethrown here too; other read errors
                // become UnexpectedError.
                throw e
            } catch (e: Exception) {
                Failure(UnexpectedError(e.message))
            }
        }

        if (response.e() == F7.z_2.j) {
            val message = parseErrorMessage(response)
            return Failure(RejectedError(message))
        }

        if (response.e() == F7.z_2.l) {
            // silent is a local val fixed to true, so this condition short-circuits and the method
            // read through P3.a_2.D is not evaluated in this method.
            if (!silent && P3.a_2.D(response).U() == F7.w_2.b) {
                val gate = parseExclusivePackage(response) ?: NullMarker
                channel.events.tryEmit(gate)
            }
            // AccessDenied is returned whether or not an event would have been sent.
            return Failure(AccessDenied)
        }

        if (response.e() == F7.z_2.k) {
            return Failure(parseRateLimitInfo(response))
        }

        if (response.e() == F7.z_2.m) {
            return Failure(Unavailable)
        }

        // The range check runs only after the specific statuses, so those statuses never reach
        // ServerError.
        if (response.e().a >= 500) {
            return Failure(ServerError(response.e().a))
        }

        // The message is parsed even though no event follows in this method, because the returned
        // RequestError carries it to the caller.
        val message = parseErrorMessage(response)
        // Only the F7.z_2.i status is checked for an upgrade gate. A gate is sent instead of the
        // toast, and the message is returned either way.
        val upgradeGate = if (response.e() == F7.z_2.i) parseDailyLimitError(response) else null
        if (upgradeGate != null && !silent) {
            channel.events.tryEmit(upgradeGate)
        } else if (showErrorToast && !silent && message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        return Failure(RequestError(message))
    }

    /**
     * Deletes a voice assistant session and maps the HTTP response to an API result.
     * Some error responses also post a UI event to [channel].
     */
    suspend fun deleteSession(sessionId: Int): ApiResult<Unit> {
        // A DELETE request with the id in the path and no body; for example, id 42 requests
        // voice-assistants/sessions/42/delete/.
        val response = try {
            apiClient.delete {
                url("voice-assistants/sessions/$sessionId/delete/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: ResponseException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            // Any other exception keeps its message inside RequestFailed.
            return Failure(RequestFailed(e.message))
        }

        if (response.status.isSuccess()) {
            return try {
                // The body is read as Unit and thrown away. A failure while reading it still turns
                // the call into RequestFailed, even though the server answered 2xx.
                response.body<Unit>()
                Success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(RequestFailed(e.message))
            }
        }

        // The branches are checked top to bottom, so the specific statuses match before the >= 500
        // range and the catch-all.
        return when {
            response.status == HttpStatusCode.j -> {
                Failure(ServerMessage(parseErrorMessage(response)))
            }
            response.status == HttpStatusCode.l -> {
                // The upgrade gate is only opened for GET requests
                if (response.request.method == HttpMethod.Get) {
                    channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                }
                // UpgradeRequired is returned whether or not an event was sent.
                Failure(UpgradeRequired)
            }
            response.status == HttpStatusCode.k -> Failure(parseRateLimitInfo(response))
            // HttpStatusCode.m maps to NoResult, the same value used for transport failures above,
            // so the result alone does not tell the two apart.
            response.status == HttpStatusCode.m -> Failure(NoResult)
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val message = parseErrorMessage(response)
                // A daily-limit notice is parsed only for HttpStatusCode.i. When it parses, it is
                // sent instead of the toast, so at most one event goes out per response.
                val notice = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                if (notice != null) {
                    channel.events.tryEmit(notice)
                } else if (message != null) {
                    channel.events.tryEmit(Toast(message, true))
                }
                // ClientError is returned in every catch-all case, with a null message when none
                // could be parsed.
                Failure(ClientError(message))
            }
        }
    }

    suspend fun quoteDiscount(req: VoiceDiscountQuoteRequest): ApiResult<VoiceDiscountQuoteResponse> {
    // Request options of the shared call pattern; both are off for this call.
    val suppressSessionEvents = false
    val showErrorMessage = false
    // The request object is serialized as the JSON body of the POST to the quote endpoint.
    val resp: HttpResponse = try {
        apiClient.post {
            method = HttpMethod.Post
            url("voice-assistants/passes/discount/quote/")
            contentType(ContentType.Application.Json)
            setBody(req)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: ResponseException) {
        // Transport failures map to NoResult with no message; other exceptions keep theirs in
        // ApiError.
        return Failure(NoResult)
    } catch (e: IOException) {
        return Failure(NoResult)
    } catch (e: Exception) {
        return Failure(ApiError(e.message))
    }
    if (resp.status.isSuccess()) {
        return try {
            Success(resp.body<VoiceDiscountQuoteResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(ApiError(e.message))
        }
    }
    // Unauthorized maps to MessageError with the parsed server message, which may be null.
    if (resp.status == HttpStatusCode.Unauthorized) {
        return Failure(MessageError(resp.parseErrorMessage()))
    }
    if (resp.status == HttpStatusCode.Forbidden) {
        // Only GET requests report the session event read from the response.
        if (!suppressSessionEvents && resp.request.method == HttpMethod.Get) {
            channel.events.tryEmit(resp.parseExclusivePackage() ?: NullMarker)
        }
        return Failure(Forbidden)
    }
    // For PaymentRequired, whatever parseRateLimitInfo produces is returned directly as the
    // failure value.
    if (resp.status == HttpStatusCode.PaymentRequired) {
        return Failure(resp.parseRateLimitInfo())
    }
    if (resp.status == HttpStatusCode.NotFound) {
        return Failure(NotFoundError)
    }
    // Only statuses not matched above reach this check. For example, a 504 gives ServerCode(504)
    // and a 422 goes on to the message handling.
    if (resp.status.value >= 500) {
        return Failure(ServerCode(resp.status.value))
    }
    val message = resp.parseErrorMessage()
    // Only BadRequest is checked for a daily-limit gate; any other remaining 4xx skips the parse.
    val gate: Gate? = if (resp.status == HttpStatusCode.BadRequest) resp.parseDailyLimitError() else null
    // showErrorMessage is a local false, so in this method the toast branch cannot run and only
    // the gate event can be sent.
    if (gate != null && !suppressSessionEvents) {
        channel.events.tryEmit(gate)
    } else if (showErrorMessage && !suppressSessionEvents && message != null) {
        channel.events.tryEmit(Toast(message, true))
    }
    // HttpError carries the parsed message whether or not a gate was sent.
    return Failure(HttpError(message))
}

    // Sends a Myket order to the server and turns the reply into an ApiResult.
    suspend fun submitOrder(orderRef: String, action: String): ApiResult<MyketOrderAck> {
        val showErrorNotice = true
        // While on, a 403 or an error reply sends no paywall event.
        val exclusiveFlow = true
        // The order reference and action are posted together as one JSON request object.
        val response = try {
            apiClient.post {
                method = HttpMethod.Post
                url("user/subscription/myket/order/")
                contentType(ContentType.Application.Json)
                setBody(MyketOrderRequest(orderRef, action))
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (timeout: ResponseException) {
            // Both transport exceptions map to ApiResult.Unreachable, and other exceptions become
            // ApiResult.NetworkError with their message. This method uses the result types nested
            // in ApiResult rather than the top-level ones used elsewhere in this class.
            return ApiResult.Failure(ApiResult.Unreachable)
        } catch (io: IOException) {
            return ApiResult.Failure(ApiResult.Unreachable)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return when {
            // A 2xx reply is decoded into the acknowledgement type. A decode failure becomes
            // NetworkError, and because cancellation is not rethrown in this try, it is caught as
            // well.
            response.status.isSuccess() -> try {
                ApiResult.Success(response.body<MyketOrderAck>())
            } catch (e: Exception) {
                ApiResult.Failure(ApiResult.NetworkError(e.message))
            }
            // Unauthorized keeps the parsed server message for the caller.
            response.status == HttpStatusCode.Unauthorized -> ApiResult.Failure(
                ApiResult.Unauthorized(response.parseErrorMessage()),
            )
            response.status == HttpStatusCode.Forbidden -> {
                if (!exclusiveFlow) {
                    if (response.request.method == HttpMethod.Get) {
                        channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
                    }
                }
                ApiResult.Failure(ApiResult.Forbidden)
            }
            response.status == HttpStatusCode.PaymentRequired -> ApiResult.Failure(
                response.parseRateLimitInfo(),
            )
            response.status == HttpStatusCode.NotFound -> ApiResult.Failure(ApiResult.NotFound)
            // Worked example: a 503 skips every branch above and yields ApiResult.ServerCode(503).
            response.status.value >= 500 -> ApiResult.Failure(ApiResult.ServerCode(response.status.value))
            else -> {
                val message = response.parseErrorMessage()
                val upgradeGate = if (response.status == HttpStatusCode.BadRequest) {
                    response.parseDailyLimitError()
                } else {
                    null
                }
                if (upgradeGate != null && !exclusiveFlow) {
                    channel.events.tryEmit(upgradeGate)
                } else if (showErrorNotice && !exclusiveFlow && message != null) {
                    channel.events.tryEmit(Toast(message, true))
                }
                // The parsed message reaches the caller only through HttpError, whether or not an
                // event was sent.
                ApiResult.Failure(ApiResult.HttpError(message))
            }
        }
    }

    /**
     * The parameter named channel shadows the channel property. Below, this.channel refers to the
     * event holder and plain channel refers to the query value.
     */
    suspend fun fetchPassOffer(channel: String?): ApiResult<VoicePassOfferDto> {
        // Both flags are fixed for this call: no events are sent to the holder.
        val silent = true
        val showErrorToast = true
        val response = try {
            apiClient.get {
                url("voice-assistants/passes/offer/")
                // The channel query parameter is added only when it is non-null; a null value
                // requests the bare offer path.
                if (channel != null) parameter("channel", channel)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            // Transport failures map to ConnectionError in this method, not NoResult, so they stay
            // distinct from the HttpStatusCode.l result below.
            return Failure(ConnectionError)
        } catch (e: IOException) {
            return Failure(ConnectionError)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                Success(response.body<VoicePassOfferDto>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
        return when {
            // HttpStatusCode.j maps to StringResult with the parsed message.
            response.status == HttpStatusCode.j -> Failure(StringResult(parseErrorMessage(response)))
            response.status == HttpStatusCode.l -> {
                if (!silent && response.request.method == HttpMethod.Get) {
                    this.channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                }
                // NoResult is the failure value for HttpStatusCode.l, whether or not an event was
                // sent.
                Failure(NoResult)
            }
            response.status == HttpStatusCode.k -> Failure(parseRateLimitInfo(response))
            // HttpStatusCode.m maps to Empty. A 500 or any higher code goes to ServerCode on the
            // next branch.
            response.status == HttpStatusCode.m -> Failure(Empty)
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val message = parseErrorMessage(response)
                val upgradeGate = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                if (upgradeGate != null && !silent) {
                    this.channel.events.tryEmit(upgradeGate)
                } else if (showErrorToast && !silent && message != null) {
                    this.channel.events.tryEmit(Toast(message, true))
                }
                // ClientError is returned for every catch-all status, carrying the parsed message
                // or null.
                Failure(ClientError(message))
            }
        }
    }

    /**
     * Maps statuses exactly as fetchPassOffer does, but sends no query parameter and decodes a
     * list. No parameter shadows the holder here, so channel refers to the property.
     */
    suspend fun fetchPassPlans(): ApiResult<List<VoicePassPlanDto>> {
        // Both flags are fixed for this call: no events are sent to the holder.
        val silent = true
        val showErrorToast = true
        val response = try {
            apiClient.get {
                url("voice-assistants/plans/")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(ConnectionError)
        } catch (e: IOException) {
            return Failure(ConnectionError)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (response.status.isSuccess()) {
            return try {
                // The body is decoded as a list of plans, so an empty JSON array yields Success
                // with an empty list.
                Success(response.body<List<VoicePassPlanDto>>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
        return when {
            response.status == HttpStatusCode.j -> Failure(StringResult(parseErrorMessage(response)))
            response.status == HttpStatusCode.l -> {
                if (!silent && response.request.method == HttpMethod.Get) {
                    channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                }
                Failure(NoResult)
            }
            response.status == HttpStatusCode.k -> Failure(parseRateLimitInfo(response))
            response.status == HttpStatusCode.m -> Failure(Empty)
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val message = parseErrorMessage(response)
                val upgradeGate = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                if (upgradeGate != null && !silent) {
                    channel.events.tryEmit(upgradeGate)
                } else if (showErrorToast && !silent && message != null) {
                    channel.events.tryEmit(Toast(message, true))
                }
                Failure(ClientError(message))
            }
        }
    }

    /**
     * When voiceAssistantType is left at its null default, no voice_assistant_type parameter is
     * added to the request.
     */
    suspend fun fetchResumableSession(voiceAssistantType: Int? = null): ApiResult<ResumableVoiceSessionDto> {
        // Fixed for this call: error toasts are wanted, but all events are suppressed.
        val showToast = true
        val silent = true
        val response: HttpResponse = try {
            apiClient.get {
                url("voice-assistants/sessions/resumable/")
                if (voiceAssistantType != null) parameter("voice_assistant_type", voiceAssistantType)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: ResponseException) {
            return Failure(NoResult)
        } catch (_: java.io.IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(ApiError(e.message))
        }
        return when {
            response.status.isSuccess() -> try {
                Success(response.body<ResumableVoiceSessionDto>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(ApiError(e.message))
            }
            // Unauthorized maps to StringResult with the parsed message, which may be null.
            response.status == HttpStatusCode.Unauthorized -> Failure(StringResult(response.parseErrorMessage()))
            response.status == HttpStatusCode.Forbidden -> {
                if (!silent && response.request.method == HttpMethod.Get) {
                    val extra = response.parseExclusivePackage()
                    channel.events.tryEmit(extra ?: NullMarker)
                }
                Failure(Empty)
            }
            response.status == HttpStatusCode.PaymentRequired ->
                Failure(response.parseRateLimitInfo())
            // NotFound maps to EmptyResult, which carries no server message, unlike the catch-all
            // EmptyResult2.
            response.status == HttpStatusCode.NotFound -> Failure(EmptyResult)
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val msg = response.parseErrorMessage()
                val extra = if (response.status == HttpStatusCode.BadRequest) {
                    response.parseDailyLimitError()
                } else {
                    null
                }
                if (extra != null && !silent) {
                    channel.events.tryEmit(extra)
                } else if (showToast && !silent && msg != null) {
                    channel.events.tryEmit(Toast(msg, true))
                }
                // EmptyResult2 carries the parsed message, or null when none could be read.
                Failure(EmptyResult2(msg))
            }
        }
    }

    /**
     * Fetches a single voice session and maps the response status to an [ApiResult].
     * Some error statuses also emit an event (gate or toast) to [channel].
     */
    suspend fun getSession(sessionId: Int): ApiResult<VoiceSessionDto> {
        // silent is false here, so this method does send gate and toast events, unlike the methods
        // that fix silent to true.
        val showErrorToast = true
        val silent = false

        val response: HttpResponse = try {
            // A GET to the session path; for example, id 7 requests voice-assistants/sessions/7/.
            apiClient.get("voice-assistants/sessions/$sessionId/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(UnknownError(e.message))
        }

        if (response.status.isSuccess()) {
            return try {
                Success(response.body<VoiceSessionDto>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(UnknownError(e.message))
            }
        }

        // This when is a statement with no else branch, so a status it does not list falls out of
        // it and goes on to the >= 500 check below.
        when (response.status) {
            HttpStatusCode.Unauthorized -> {
                return Failure(Unauthorized(response.parseErrorMessage()))
            }

            HttpStatusCode.Forbidden -> {
                // Only GET requests open a gate: the exclusive package if present, else the upgrade gate
                if (!silent && response.request.method == HttpMethod.Get) {
                    val exclusivePkg = response.parseExclusivePackage()
                    channel.events.tryEmit(exclusivePkg ?: NullMarker)
                }
                // Any event is emitted before this return, so it is already on the flow when the
                // caller gets the Forbidden result.
                return Failure(Forbidden)
            }

            HttpStatusCode.PaymentRequired -> {
                return Failure(response.parseRateLimitInfo())
            }

            HttpStatusCode.NotFound -> {
                return Failure(NotFound)
            }
        }

        if (response.status.value >= 500) {
            // This method reports the 5xx range as ServerError, where several other methods use
            // ServerCode.
            return Failure(ServerError(response.status.value))
        }

        val message = response.parseErrorMessage()
        // Daily-limit details are only looked for on 400; other 4xx statuses just get the error
        // message.
        val rateLimitInfo = if (response.status == HttpStatusCode.BadRequest) {
            response.parseDailyLimitError()
        } else {
            null
        }
        // A daily-limit event takes precedence over the plain error toast
        if (rateLimitInfo != null && !silent) {
            channel.events.tryEmit(rateLimitInfo)
        } else if (showErrorToast && !silent && message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        // RequestError is returned in every remaining case, whichever event, if any, was sent.
        return Failure(RequestError(message))
    }

    // Requests the list of voice sessions and maps failure statuses to results,
    // publishing the related events on the channel.
    suspend fun getVoiceSessions(): ApiResult<List<VoiceSessionDto>> {
        // Transport failures here become EmptyResult, the same value returned for NotFound below,
        // so the two cases look alike to callers.
        val response = try {
            apiClient.get("voice-assistants/sessions/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(EmptyResult)
        } catch (e: IOException) {
            return Failure(EmptyResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        return if (response.status.isSuccess()) {
            try {
                Success(response.body<List<VoiceSessionDto>>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        } else {
            // The status is read once into code and reused by every branch below.
            val code = response.status
            when {
                code == HttpStatusCode.Unauthorized -> {
                    val errMsg = parseErrorMessage(response)
                    Failure(StringResult(errMsg))
                }

                code == HttpStatusCode.Forbidden -> {
                    // The exclusive package event is only reported for GET requests
                    if (response.request.method == HttpMethod.Get) {
                        val packInfo = parseExclusivePackage(response)
                        channel.events.tryEmit(packInfo ?: NullMarker)
                    }
                    Failure(Empty)
                }

                // Each branch compares with equality, so a status matches exactly one of NotFound
                // and PaymentRequired, and the order of these two branches does not change the
                // result.
                code == HttpStatusCode.NotFound -> Failure(EmptyResult)
                code == HttpStatusCode.PaymentRequired -> {
                    val rateLimit = parseRateLimitInfo(response)
                    Failure(rateLimit)
                }

                // The range check comes after the specific statuses; for example, a 500 gives
                // ServerCode(500).
                code.value >= 500 -> Failure(ServerCode(code.value))
                else -> {
                    val errMsg = parseErrorMessage(response)
                    val limitError = if (code == HttpStatusCode.BadRequest) {
                        parseDailyLimitError(response)
                    } else null

                    // This method has no silent or toast flags, so a parsed limit error is
                    // published when present, otherwise a toast whenever a message was parsed.
                    if (limitError != null) {
                        channel.events.tryEmit(limitError)
                    } else if (errMsg != null) {
                        channel.events.tryEmit(Toast(errMsg, true))
                    }
                    // EmptyResult2 carries the message whether or not an event was sent.
                    Failure(EmptyResult2(errMsg))
                }
            }
        }
    }

    /**
     * The store sets the path segment: store.code goes between passes/ and /verify/, so each store
     * posts to its own verify endpoint.
     */
    suspend fun verifyPurchase(store: Store, purchase: StorePurchaseDto): ApiResult<VoiceStoreVerifyResponse> {
        val response: HttpResponse = try {
            apiClient.post {
                method = HttpMethod.Post
                url("voice-assistants/passes/${store.code}/verify/")
                contentType(ContentType.Application.Json)
                // The purchase DTO is sent as the JSON body as it was passed in.
                setBody(purchase)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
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

        // An if-else chain in the same order as the when-based methods: specific statuses first,
        // then the >= 500 range, then the catch-all.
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
            // Only a daily-limit event can be sent here. This method has no toast branch, so a
            // plain error message reaches the caller only inside ClientError.
            val message = parseErrorMessage(response)
            val event = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
            if (event != null) {
                channel.events.tryEmit(event)
            }
            Failure(ClientError(message))
        }
    }

    /**
     * Loads the voice assistant types. Failed responses are mapped to an error, and
     * some of them also publish an event on [channel].
     */
    suspend fun fetchVoiceTypes(): ApiResult<List<VoiceAssistantTypeDto>> {
        val showErrorToast = true
        val silent = false
        // The request goes to the types path held in the companion object.
        val response: HttpResponse = try {
            apiClient.get(ENDPOINT_TYPES)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(UnexpectedError(e.message))
        }

        if (response.status.isSuccess()) {
            return try {
                Success(response.body<List<VoiceAssistantTypeDto>>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(UnexpectedError(e.message))
            }
        }

        if (response.status == HttpStatusCode.j) {
            // HttpStatusCode.j becomes UnauthorizedError with the parsed message.
            return Failure(UnauthorizedError(parseErrorMessage(response)))
        }
        if (response.status == HttpStatusCode.l) {
            // Only plain reads publish the event; a missing one falls back to NullMarker
            if (!silent && response.request.method == HttpMethod.Get) {
                channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
            }
            return Failure(Forbidden)
        }
        if (response.status == HttpStatusCode.k) {
            return Failure(parseRateLimitInfo(response))
        }
        if (response.status == HttpStatusCode.m) {
            // HttpStatusCode.m maps to NotFoundError; the 5xx range maps to ServerError on the
            // next check.
            return Failure(NotFoundError)
        }
        if (response.status.value >= 500) {
            return Failure(ServerError(response.status.value))
        }

        val message = parseErrorMessage(response)
        val event = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
        // silent is false and showErrorToast is true, so a parsed daily-limit event is sent when
        // present, otherwise a toast when a message exists.
        if (event != null && !silent) {
            channel.events.tryEmit(event)
        } else if (showErrorToast && !silent && message != null) {
            channel.events.tryEmit(Toast(message, true))
        }
        return Failure(RequestError(message))
    }

    suspend fun verifyPass(paymentId: String): ApiResult<VoicePassVerifyResponse> {
        // With silent set, no events are emitted on error replies.
        val silent = true
        val notifyOnError = true
        // The payment id is wrapped in a VoicePassVerifyRequest and posted as JSON.
        val response = try {
            apiClient.post {
                method = HttpMethod.Post
                url("voice-assistants/passes/verify/")
                contentType(ContentType.Application.Json)
                setBody(VoicePassVerifyRequest(paymentId))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            // Transport failures map to ApiError.ConnectionError; other exceptions keep their
            // message in ApiError.NetworkError.
            return ApiResult.Failure(ApiError.ConnectionError)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiError.ConnectionError)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiError.NetworkError(e.message))
        }
        // Error statuses are handled first and always return, so the body is decoded after this
        // block only for 2xx.
        if (!response.status.isSuccess()) {
            return when {
                response.status == HttpStatusCode.j ->
                    ApiResult.Failure(ApiError.StringResult(response.parseErrorMessage()))

                response.status == HttpStatusCode.l -> {
                    if (!silent && response.request.method == HttpMethod.Get) {
                        channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
                    }
                    ApiResult.Failure(ApiError.NoResult)
                }

                response.status == HttpStatusCode.k -> ApiResult.Failure(response.parseRateLimitInfo())
                response.status == HttpStatusCode.m -> ApiResult.Failure(ApiError.EmptyResult)

                response.status.value >= 500 -> ApiResult.Failure(
                    ApiError.ServerCode(response.status.value)
                )

                else -> {
                    val message = response.parseErrorMessage()
                    val errorEvent =
                        if (response.status == HttpStatusCode.i) response.parseDailyLimitError() else null
                    if (errorEvent != null && !silent) {
                        channel.events.tryEmit(errorEvent)
                    } else if (notifyOnError && !silent && message != null) {
                        channel.events.tryEmit(Toast(message, true))
                    }
                    // RequestError carries the parsed message, which is null when none could be
                    // parsed.
                    ApiResult.Failure(ApiError.RequestError(message))
                }
            }

        }
        // Cancellation is not rethrown here, so it also becomes NetworkError, like any other
        // decode failure.
        return try {
            ApiResult.Success(response.body<VoicePassVerifyResponse>())
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.NetworkError(e.message))
        }
    }

    suspend fun fetchVoices(voiceAssistantType: Int): ApiResult<VoiceOptionsDto> {
        // Error events are only published when not silent; toasts also need showToast.
        val showToast = true
        val silent = true
        val response: HttpResponse = try {
            // Instead of a client extension call, the request is built on a RequestBuilder with
            // the voices path, the required voice_assistant_type parameter and the GET method, and
            // is then run by RequestExecutor with apiClient.
            val builder = RequestBuilder()
            builder.url("voice-assistants/voices/")
            builder.parameter("voice_assistant_type", voiceAssistantType)
            builder.method = HttpMethod.Get
            RequestExecutor(builder, apiClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        // The error path comes first in this if-else. The when matches statuses by equality, and
        // its else branch covers both the >= 500 range and the remaining client errors.
        return if (!response.status.isSuccess()) {
            when (response.status) {
                HttpStatusCode.Unauthorized -> Failure(StringResult(response.parseErrorMessage()))
                HttpStatusCode.Forbidden -> {
                    if (!silent && response.request.method == HttpMethod.Get) {
                        channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
                    }
                    Failure(Empty)
                }
                HttpStatusCode.PaymentRequired -> Failure(response.parseRateLimitInfo())
                HttpStatusCode.NotFound -> Failure(EmptyResult)
                else -> {
                    if (response.status.value >= 500) {
                        Failure(ServerCode(response.status.value))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val dailyLimit = if (response.status == HttpStatusCode.BadRequest) response.parseDailyLimitError() else null
                        // A BadRequest daily-limit error takes precedence over the toast, so at
                        // most one event is sent per response.
                        if (dailyLimit != null && !silent) {
                            channel.events.tryEmit(dailyLimit)
                        } else if (showToast && !silent && errorMessage != null) {
                            channel.events.tryEmit(Toast(errorMessage, true))
                        }
                        Failure(EmptyResult2(errorMessage))
                    }
                }
            }
        } else {
            try {
                // The body is read through bodyReader with a TypeInfo that pairs the class with
                // its reflected type. typeOf is wrapped so that a reflection failure only drops
                // the reflected type and does not fail the read.
                val parser = response.bodyReader()
                val typeInfo = TypeInfo(
                    VoiceOptionsDto::class,
                    try {
                        typeOf<VoiceOptionsDto>()
                    } catch (e: Throwable) {
                        null
                    },
                )
                // The cast throws if the reader returns any other type, and that exception is
                // caught below as NetworkError.
                val dto = parser.read(typeInfo) as VoiceOptionsDto
                Success(dto)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
    }
}
