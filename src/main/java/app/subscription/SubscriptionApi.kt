/*
 * Wraps the subscription and store-purchase HTTP endpoints and turns each call into an ApiResult,
 * so network and decoding exceptions become failure values. Every public method follows the same
 * path: build a RequestBuilder with a path and, for POSTs, a JSON body with its TypeInfo; run it
 * through RequestExecutor on the shared httpClient; map a non-success status onto an ApiResult
 * failure kind; otherwise read the body into the expected DTO. Some methods also push events into
 * resultChannel.events, such as exclusive-package notices, daily-limit errors or error toasts.
 * Observers of that flow therefore learn about some failures apart from the returned value.
 * Cancellation raised while the request runs is rethrown rather than converted.
 */
package app.subscription

import app.audio.StatusChecks
import app.audio.Store
import app.auth2.ApiResult
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.network.HttpClient
import app.network.body.EmptyBody
import app.network.body.setContentType
import app.network.errors.ConnectionException
import app.network.execute.RequestExecutor
import app.network.media.ContentType
import app.network.media.JsonMediaType
import app.network.media.ResponseStatus
import app.network.parse.ResponseParser
import app.network.request.RequestBuilder
import app.network.request.url
import app.network.type.TypeInfo
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.subscription.data.dto.MyketOrderAck
import com.cyvonix.app.features.subscription.data.dto.MyketOrderRequest
import com.cyvonix.app.features.subscription.data.dto.RenewalOfferDto
import com.cyvonix.app.features.subscription.data.dto.StoreInitRequest
import com.cyvonix.app.features.subscription.data.dto.StoreInitResponse
import com.cyvonix.app.features.subscription.data.dto.StorePurchaseDto
import com.cyvonix.app.features.subscription.data.dto.StoreRestoreRequest
import com.cyvonix.app.features.subscription.data.dto.StoreRestoreResponse
import com.cyvonix.app.features.subscription.data.dto.SubscriptionGroupDto
import com.cyvonix.app.features.subscription.data.dto.SubscriptionPayRequest
import com.cyvonix.app.features.subscription.data.dto.SubscriptionPayResponse
import com.cyvonix.app.features.subscription.data.dto.SubscriptionVerifyRequest
import com.cyvonix.app.features.subscription.data.dto.SubscriptionVerifyResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

// Builds the body type info; the KType part is left null when it cannot be resolved.
private inline fun <reified T : Any> requestTypeInfo(): TypeInfo {
    // Throwable is caught, not only Exception, so any error raised while resolving the type also
    // ends in the class-only fallback instead of escaping the request setup.
    val kType = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    // T::class drops generic arguments: for List<SubscriptionGroupDto> it is List::class. When
    // kType is null, nothing carries the element type and the reader sees only a raw List.
    return TypeInfo(T::class, kType)
}

/**
 * Keeps no per-call state; both constructor properties are shared by every request. httpClient
 * runs the requests, and resultChannel.events receives the events that some failure branches emit,
 * so a caller that looks only at ApiResult misses those notices.
 */
class SubscriptionApi(
    val httpClient: HttpClient,
    val resultChannel: FlowHolder,
) {
    /**
     * Posts orderRef and action to the store order endpoint and returns the decoded
     * acknowledgement. None of its failure branches emits to resultChannel, so the caller must
     * present every error from the returned ApiResult itself.
     */
    suspend fun submitMyketOrder(
        orderRef: String,
        action: String,
    ): ApiResult<MyketOrderAck> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.method(ContentType.Post)
            builder.url("user/subscription/myket/order/")
            // setContentType marks the body as JSON. The body object and the TypeInfo set below
            // are what the executor gets to serialize.
            builder.setContentType(JsonMediaType.json)
            val capturedOrderRef = orderRef
            val capturedAction = action
            val body = MyketOrderRequest(orderRef = capturedOrderRef, action = capturedAction)
            builder.body = body
            // The type info names the body's declared class and is built at each call.
            builder.setTypeInfo(requestTypeInfo<MyketOrderRequest>())
            builder.method(ContentType.Post)
            // execute() performs the network call, so the catches below classify transport
            // failures. Status handling is left to the checks after the try.
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation still reaches the caller; otherwise the
            // catch-all Exception branch below would turn cancellation into a NetworkError result.
            throw e
        } catch (e: ConnectionException) {
            // ConnectionException and IOException both collapse to NoConnection, so callers cannot
            // tell the two causes apart from the result.
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            // Any other exception from building or running the request becomes NetworkError
            // carrying only its message, which may be null.
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        // Non-success statuses are checked in a fixed order and the first match wins: Error,
        // ExclusivePackage, RateLimited, NotFound, then any code of 500 or more. Everything else
        // falls through to EmptyResult2. If a named status has a code of 500 or more, moving the
        // code check earlier would change its result.
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                // For Error, the parsed server message is wrapped in StringResult, so this failure
                // kind carries text rather than a code.
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            // In this method ExclusivePackage yields Empty with no event. The payment method may
            // emit a notice for the same status.
            if (status == ResponseStatus.ExclusivePackage) {
                return ApiResult.Failure(ApiResult.Empty)
            }
            if (status == ResponseStatus.RateLimited) {
                // parseRateLimitInfo returns the failure value itself, so its shape is decided
                // there rather than here.
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                // NotFound maps to EmptyResult, which differs from the Empty used for
                // ExclusivePackage, so callers can tell the two apart.
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            // Example: a status with code 502 that matched none of the named checks becomes
            // ServerCode(502). A code of 499 falls through to the message-based failure below.
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            // The fallback failure keeps the parsed message, which may be null, so callers must
            // handle EmptyResult2 without text.
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            // The body is read only after a success status, so DTO decoding never runs on error
            // responses.
            val reader = capturedResponse.bodyReader()
            // The cast assumes the reader returns the requested type. A mismatch throws
            // ClassCastException, which the catch below turns into NetworkError, the same as a
            // malformed body.
            val ack = reader.read(requestTypeInfo<MyketOrderAck>()) as MyketOrderAck
            ApiResult.Success(ack)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Posts the chosen subscription, discount code and platform, and returns the payment response.
     * It may emit events on failure: an exclusive-package notice, a daily-limit error, or an error
     * toast built from the server message.
     */
    suspend fun paySubscription(
        subscriptionId: Int,
        discountCode: String,
        platform: String,
    ): ApiResult<SubscriptionPayResponse> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.method(ContentType.Post)
            builder.url("user/subscription/pay/")
            builder.setContentType(JsonMediaType.json)
            val capturedSubId = subscriptionId
            val capturedDiscountCode = discountCode
            val body = SubscriptionPayRequest(
                subscriptionId = capturedSubId,
                discountCode = capturedDiscountCode,
                platform = platform
            )
            builder.body = body
            builder.setTypeInfo(requestTypeInfo<SubscriptionPayRequest>())
            builder.method(ContentType.Post)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                // The response is parsed again here only to read its content type. The
                // exclusive-package notice is emitted only when that content type equals
                // ContentType.Get.
                val parsedResponse = ResponseParser.parse(capturedResponse)
                val contentType = parsedResponse.contentType()
                if (contentType == ContentType.Get) {
                    val parsedError = parseExclusivePackage(capturedResponse)
                    // When parseExclusivePackage yields null, NullMarker is emitted instead, so
                    // observers still get an event whenever this branch is reached.
                    val eventToEmit = if (parsedError != null) parsedError else NullMarker
                    resultChannel.events.emit(eventToEmit)
                    // Both branches return Empty; they differ only in whether resultChannel saw an
                    // event, so the result alone does not show which one ran.
                    return ApiResult.Failure(ApiResult.Empty)
                } else {
                    return ApiResult.Failure(ApiResult.Empty)
                }
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            val dailyLimitToEmit = parsedDailyLimit
            // A daily-limit error takes priority over the toast. With status DailyLimit and a
            // parsable body, only the daily-limit event goes out, even if a message also exists.
            // Otherwise a non-null message yields a toast, and with neither, nothing is emitted.
            if (dailyLimitToEmit != null) {
                resultChannel.events.emit(dailyLimitToEmit)
            } else if (capturedErrorMsg != null) {
                // isError = true is set on every toast this class emits.
                resultChannel.events.emit(Toast(capturedErrorMsg, isError = true))
            }
            // The same message goes into both the toast and EmptyResult2, so the UI may already
            // have shown it by the time the caller inspects this result.
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            val payResponse = reader.read(requestTypeInfo<SubscriptionPayResponse>()) as SubscriptionPayResponse
            ApiResult.Success(payResponse)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Fetches the subscription group list with a body-less GET. Its failure handling matches the
     * payment method, including exclusive-package events, daily-limit events and error toasts.
     */
    suspend fun getSubscriptionGroups(): ApiResult<List<SubscriptionGroupDto>> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.url("user/subscription/list/")
            builder.method(ContentType.Get)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                val parsedResponse = ResponseParser.parse(capturedResponse)
                val contentType = parsedResponse.contentType()
                if (contentType == ContentType.Get) {
                    val parsedError = parseExclusivePackage(capturedResponse)
                    val eventToEmit = if (parsedError != null) parsedError else NullMarker
                    // The emit call completes before the Failure is returned, so the event is sent
                    // before the caller sees the result.
                    resultChannel.events.emit(eventToEmit)
                    return ApiResult.Failure(ApiResult.Empty)
                } else {
                    return ApiResult.Failure(ApiResult.Empty)
                }
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            val dailyLimitToEmit = parsedDailyLimit
            if (dailyLimitToEmit != null) {
                resultChannel.events.emit(dailyLimitToEmit)
            } else if (capturedErrorMsg != null) {
                resultChannel.events.emit(Toast(capturedErrorMsg, isError = true))
            }
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            // The list is read with the full generic type info. If typeOf failed and kType is
            // null, only List::class reaches the reader, and the unchecked cast cannot verify
            // element types. A wrong element type would then surface only when an element is first
            // used.
            val groups = reader.read(requestTypeInfo<List<SubscriptionGroupDto>>()) as List<SubscriptionGroupDto>
            ApiResult.Success(groups)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Fetches the current renewal offer with a GET. Like the order method, it emits no events on
     * failure, so every error reaches the caller only through the returned ApiResult.
     */
    suspend fun getRenewalOffer(): ApiResult<RenewalOfferDto> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.url("discounts/renewal-offer/")
            builder.method(ContentType.Get)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                // ExclusivePackage returns Empty here without parsing or emitting a notice.
                return ApiResult.Failure(ApiResult.Empty)
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            val offer = reader.read(requestTypeInfo<RenewalOfferDto>()) as RenewalOfferDto
            ApiResult.Success(offer)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Starts a purchase with the given store for a subscription and discount code. The store's
     * code goes into the URL path, so each store has its own init endpoint. Its failure events
     * match the payment method.
     */
    suspend fun initStore(
        store: Store,
        subscriptionId: Int,
        discountCode: String,
    ): ApiResult<StoreInitResponse> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.method(ContentType.Post)
            val storeCode = store.code
            // Example: a store whose code is x posts to user/subscription/x/init/.
            builder.url("user/subscription/$storeCode/init/")
            builder.setContentType(JsonMediaType.json)
            val capturedSubId = subscriptionId
            val capturedDiscountCode = discountCode
            val body = StoreInitRequest(
                subscriptionId = capturedSubId,
                discountCode = capturedDiscountCode
            )
            builder.body = body
            builder.setTypeInfo(requestTypeInfo<StoreInitRequest>())
            builder.method(ContentType.Post)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                val parsedResponse = ResponseParser.parse(capturedResponse)
                val contentType = parsedResponse.contentType()
                if (contentType == ContentType.Get) {
                    val parsedError = parseExclusivePackage(capturedResponse)
                    val eventToEmit = if (parsedError != null) parsedError else NullMarker
                    resultChannel.events.emit(eventToEmit)
                    return ApiResult.Failure(ApiResult.Empty)
                } else {
                    return ApiResult.Failure(ApiResult.Empty)
                }
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            val dailyLimitToEmit = parsedDailyLimit
            if (dailyLimitToEmit != null) {
                resultChannel.events.emit(dailyLimitToEmit)
            } else if (capturedErrorMsg != null) {
                resultChannel.events.emit(Toast(capturedErrorMsg, isError = true))
            }
            // As in the other emitting methods, the message may already have been sent as a toast
            // when this failure is returned.
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            val initResponse = reader.read(requestTypeInfo<StoreInitResponse>()) as StoreInitResponse
            ApiResult.Success(initResponse)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Sends the given purchases to the store's restore endpoint and returns the server's restore
     * response. Nothing here checks the list's size, so an empty list is still posted. No failure
     * branch emits an event.
     */
    suspend fun restorePurchases(
        store: Store,
        purchases: ArrayList<StorePurchaseDto>,
    ): ApiResult<StoreRestoreResponse> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.method(ContentType.Post)
            val storeCode = store.code
            // Uses the same store-code path scheme as init and verify, with restore as the last
            // segment.
            builder.url("user/subscription/$storeCode/restore/")
            builder.setContentType(JsonMediaType.json)
            val capturedPurchases = purchases
            val body = StoreRestoreRequest(purchases = capturedPurchases)
            builder.body = body
            builder.setTypeInfo(requestTypeInfo<StoreRestoreRequest>())
            builder.method(ContentType.Post)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                // ExclusivePackage yields Empty silently here, as in the order and renewal-offer
                // methods.
                return ApiResult.Failure(ApiResult.Empty)
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            // The message is returned without any toast, so the caller is responsible for showing
            // it.
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            val restoreResponse = reader.read(requestTypeInfo<StoreRestoreResponse>()) as StoreRestoreResponse
            ApiResult.Success(restoreResponse)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Asks the store's verify endpoint to confirm a purchase and returns the verification result.
     * On failure it can emit exclusive-package notices and daily-limit errors. Unlike the other
     * emitting methods, it never emits an error toast.
     */
    suspend fun verifyStorePurchase(
        store: Store,
        purchase: StorePurchaseDto?,
    ): ApiResult<SubscriptionVerifyResponse> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.method(ContentType.Post)
            val storeCode = store.code
            builder.url("user/subscription/$storeCode/verify/")
            builder.setContentType(JsonMediaType.json)
            val capturedPurchase = purchase
            // A null purchase does not end the call early: the request is still sent, with
            // EmptyBody as the body.
            val body: Any = if (capturedPurchase != null) capturedPurchase else EmptyBody
            builder.body = body
            builder.setTypeInfo(requestTypeInfo<StorePurchaseDto>())
            builder.method(ContentType.Post)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                val parsedResponse = ResponseParser.parse(capturedResponse)
                val contentType = parsedResponse.contentType()
                if (contentType == ContentType.Get) {
                    val parsedError = parseExclusivePackage(capturedResponse)
                    val eventToEmit = if (parsedError != null) parsedError else NullMarker
                    resultChannel.events.emit(eventToEmit)
                    return ApiResult.Failure(ApiResult.Empty)
                } else {
                    return ApiResult.Failure(ApiResult.Empty)
                }
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            val dailyLimitToEmit = parsedDailyLimit
            // Only a daily-limit error is emitted here; a plain server message goes back in
            // EmptyResult2 without a toast.
            if (dailyLimitToEmit != null) {
                resultChannel.events.emit(dailyLimitToEmit)
            }
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            // The decoded type matches the general verify method, so both verification paths give
            // callers the same response shape.
            val verifyResponse = reader.read(requestTypeInfo<SubscriptionVerifyResponse>()) as SubscriptionVerifyResponse
            ApiResult.Success(verifyResponse)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
    /**
     * Confirms a payment using the authority and status strings through the general verify
     * endpoint rather than a store-specific one. Its failure handling matches the payment method,
     * including error toasts.
     */
    suspend fun verifySubscriptionPurchase(
        authority: String,
        status: String,
    ): ApiResult<SubscriptionVerifyResponse> {
        val capturedResponse = try {
            val builder = RequestBuilder()
            builder.method(ContentType.Post)
            builder.url("user/subscription/verify/")
            builder.setContentType(JsonMediaType.json)
            val capturedAuthority = authority
            val capturedStatus = status
            // The status string sent here is the caller's parameter, and it is captured before the
            // status checks below.
            val body = SubscriptionVerifyRequest(authority = capturedAuthority, status = capturedStatus)
            builder.body = body
            builder.setTypeInfo(requestTypeInfo<SubscriptionVerifyRequest>())
            builder.method(ContentType.Post)
            RequestExecutor(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ConnectionException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: IOException) {
            return ApiResult.Failure(ApiResult.NoConnection)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(capturedResponse.status)) {
            // This local status shadows the status parameter. From here on, every comparison is
            // against the response status, not the string sent in the request.
            val status = capturedResponse.status
            if (status == ResponseStatus.Error) {
                return ApiResult.Failure(ApiResult.StringResult(parseErrorMessage(capturedResponse)))
            }
            if (status == ResponseStatus.ExclusivePackage) {
                val parsedResponse = ResponseParser.parse(capturedResponse)
                val contentType = parsedResponse.contentType()
                if (contentType == ContentType.Get) {
                    val parsedError = parseExclusivePackage(capturedResponse)
                    val eventToEmit = if (parsedError != null) parsedError else NullMarker
                    resultChannel.events.emit(eventToEmit)
                    return ApiResult.Failure(ApiResult.Empty)
                } else {
                    return ApiResult.Failure(ApiResult.Empty)
                }
            }
            if (status == ResponseStatus.RateLimited) {
                return ApiResult.Failure(parseRateLimitInfo(capturedResponse))
            }
            if (status == ResponseStatus.NotFound) {
                return ApiResult.Failure(ApiResult.EmptyResult)
            }
            if (status.code >= 500) {
                return ApiResult.Failure(ApiResult.ServerCode(status.code))
            }
            val capturedErrorMsg = parseErrorMessage(capturedResponse)
            val isDailyLimit = status == ResponseStatus.DailyLimit
            val parsedDailyLimit = if (isDailyLimit) parseDailyLimitError(capturedResponse) else null
            val dailyLimitToEmit = parsedDailyLimit
            if (dailyLimitToEmit != null) {
                resultChannel.events.emit(dailyLimitToEmit)
            } else if (capturedErrorMsg != null) {
                // As elsewhere, the toast is emitted only when no daily-limit event was produced
                // and a message was parsed.
                resultChannel.events.emit(Toast(capturedErrorMsg, isError = true))
            }
            return ApiResult.Failure(ApiResult.EmptyResult2(capturedErrorMsg))
        }
        val readerResult = try {
            val reader = capturedResponse.bodyReader()
            val verifyResponse = reader.read(requestTypeInfo<SubscriptionVerifyResponse>()) as SubscriptionVerifyResponse
            ApiResult.Success(verifyResponse)
        } catch (e: Exception) {
            return ApiResult.Failure(ApiResult.NetworkError(e.message))
        }
        return readerResult
    }
}
