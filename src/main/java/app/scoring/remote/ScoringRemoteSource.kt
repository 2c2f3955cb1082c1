/*
 * Wraps the scoring endpoints of the backend as suspend calls that each return an ApiResult
 * instead of throwing. Every method builds a fresh request, runs it through RequestExecutor on the
 * shared client, then reads the response in a fixed order. The order is: transport exceptions,
 * then the HTTP status, then decoding the body into the expected DTO. Failures become Failure
 * values, and for most read endpoints some of them also push an event onto the shared FlowHolder
 * so the UI can react without the caller handling it. Cancellation is the one exception that is
 * always rethrown, so coroutine cancellation still propagates through these calls.
 */
package app.scoring.remote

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
import app.network.client.HttpClient
import app.network.executor.RequestExecutor
import app.network.exception.ApiException
import app.network.http.RequestMethod
import app.network.http.code
import app.network.http.ResponseStatus
import app.network.parser.ResponseParser
import app.network.request.RequestBuilder
import app.network.request.url
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.scoring.data.DailyProgressDto
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import com.cyvonix.app.features.scoring.data.GiftDto
import com.cyvonix.app.features.scoring.data.GiftRedeemResponse
import com.cyvonix.app.features.scoring.data.MyPointsDto
import com.cyvonix.app.features.scoring.data.MyRewardsDto
import com.cyvonix.app.features.scoring.data.ScoringGuideItemDto
import com.cyvonix.app.features.scoring.data.WeeklySummaryDto
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Keeps no state of its own beyond the injected client and channel. Each call is independent, so
 * methods can be called in any order and concurrently as far as this class is concerned.
 */
class ScoringRemoteSource(
    private val client: HttpClient,
    private val channel: FlowHolder,
) {

    /**
     * Records an app visit with a POST and decodes the body as Unit, so success carries no data.
     * Unlike the read methods below, none of its failure branches emit anything on the channel, so
     * callers only learn of errors through the returned Failure.
     */
    suspend fun postAppVisit(): ApiResult<Unit> {
        // The whole request runs inside try so that transport and client errors become ApiResult
        // values instead of escaping to the caller. The catch clauses are tried top to bottom.
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    method = RequestMethod.Post
                    url("scoring/app-visit/")
                    method = RequestMethod.Post
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            // CancellationException has to be rethrown before the generic Exception clause below,
            // which would otherwise swallow it and turn a cancelled coroutine into an ordinary
            // NetworkError result.
            throw e
        } catch (_: ApiException) {
            // ApiException and IOException are both reduced to Failure(NoResult), so callers
            // cannot tell them apart and no exception message is kept.
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            // Any other exception keeps its message, which may be null, inside NetworkError.
            return Failure(NetworkError(e.message))
        }
        // Only statuses that StatusChecks rejects reach the when below; anything it accepts goes
        // straight to body decoding.
        if (!StatusChecks.isSuccess(response.status)) {
            // Branches are checked in order: 401, 403, 402 and 404 first, then any code of 500 or
            // above, and everything left over (for example 400, 409 or 429) falls into else.
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> return Failure(Empty)
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                // The numeric code is kept in the result, so a 503 gives Failure(ServerCode(503)).
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    // The parsed message may be null, and it is passed on as is inside
                    // EmptyResult2.
                    val msg = parseErrorMessage(response)
                    if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response)
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            // A success status can still fail here if the body does not deserialize into the
            // requested type; that case also ends as NetworkError rather than throwing.
            Success(response.body<Unit>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * With silent set to true, the request and the returned ApiResult are exactly the same, but
     * none of the channel events for a 403 or for the else branch are emitted. This suits
     * background refreshes.
     */
    suspend fun getDailyProgress(silent: Boolean): ApiResult<DailyProgressDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    url("scoring/daily-progress/")
                    method = RequestMethod.Get
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    // On 403 an event is emitted only when the call is not silent and
                    // ResponseParser reports Get as the response's method; the returned value is
                    // Failure(Empty) either way.
                    if (!silent && ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        // If no exclusive package can be parsed from the body, NullMarker is
                        // emitted instead, so listeners still receive a 403 event.
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    // Only a 400 response is checked for a daily-limit error; for any other status
                    // in this branch dailyLimit stays null.
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    // A daily-limit event takes priority over the toast. For example, a 400
                    // carrying a daily-limit error emits only that error, while a 400 without one
                    // emits an error Toast if a message was parsed, and nothing if it was not.
                    if (dailyLimit != null && !silent) channel.events.tryEmit(dailyLimit)
                    else if (!silent && msg != null) channel.events.tryEmit(Toast(msg, isError = true))
                    // Whatever was emitted, the caller still receives Failure(EmptyResult2(msg)),
                    // so UI feedback and the returned result are independent.
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            Success(response.body<DailyProgressDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Follows the same flow as getDailyProgress with silent fixed to false, so a 403 or an
     * else-branch failure always produces a channel event under the same conditions.
     */
    suspend fun getGifts(): ApiResult<List<GiftDto>> {
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    url("scoring/gifts/")
                    method = RequestMethod.Get
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    if (ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    // If there is no daily-limit error and msg is null, the let block is skipped
                    // and no event is sent.
                    if (dailyLimit != null) channel.events.tryEmit(dailyLimit)
                    else msg?.let { channel.events.tryEmit(Toast(it, isError = true)) }
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            // The body is decoded as a list, so a JSON array is expected; an empty array gives
            // Success with an empty list.
            Success(response.body<List<GiftDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Fetches the scoring guide as a list, with the same error mapping and channel events as
     * getGifts.
     */
    suspend fun getScoringGuide(): ApiResult<List<ScoringGuideItemDto>> {
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    url("scoring/guide/")
                    method = RequestMethod.Get
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    if (ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    if (dailyLimit != null) channel.events.tryEmit(dailyLimit)
                    else msg?.let { channel.events.tryEmit(Toast(it, isError = true)) }
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            // A body that is not an array of guide items fails decoding and becomes NetworkError.
            Success(response.body<List<ScoringGuideItemDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Fetches the user's points with the same status handling and event emission as getGifts; only
     * the path and the decoded type differ.
     */
    suspend fun getMyPoints(): ApiResult<MyPointsDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    url("scoring/my-points/")
                    method = RequestMethod.Get
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    if (ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    if (dailyLimit != null) channel.events.tryEmit(dailyLimit)
                    else msg?.let { channel.events.tryEmit(Toast(it, isError = true)) }
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            Success(response.body<MyPointsDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Fetches the user's rewards, again with the same status handling and event emission as
     * getGifts.
     */
    suspend fun getMyRewards(): ApiResult<MyRewardsDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    url("scoring/my-rewards/")
                    method = RequestMethod.Get
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    if (ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    if (dailyLimit != null) channel.events.tryEmit(dailyLimit)
                    else msg?.let { channel.events.tryEmit(Toast(it, isError = true)) }
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            Success(response.body<MyRewardsDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Redeems a gift with a POST to a path built from the gift id. Its non-success handling has
     * the same shape as the read methods, and on a non-success status it emits the same
     * daily-limit or toast events.
     */
    suspend fun redeemGift(id: Int): ApiResult<GiftRedeemResponse> {
        val response = try {
            // The id is interpolated into the path as is, so id 7 gives scoring/gifts/7/redeem/.
            // No range check is made here, and any rejection of the id comes from the server's
            // status.
            val path = "scoring/gifts/$id/redeem/"
            RequestExecutor(
                RequestBuilder().apply {
                    method = RequestMethod.Post
                    url(path)
                    method = RequestMethod.Post
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    if (ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    if (dailyLimit != null) channel.events.tryEmit(dailyLimit)
                    else msg?.let { channel.events.tryEmit(Toast(it, isError = true)) }
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            // A successful redeem returns whatever the server sent, decoded as GiftRedeemResponse;
            // this method does not refresh points or rewards.
            Success(response.body<GiftRedeemResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Fetches a weekly summary for the given jalaliYear and jalaliMonth. No validation is done
     * locally, so out-of-range values are sent to the server and any rejection comes back through
     * the status handling below.
     */
    suspend fun getWeeklySummary(jalaliYear: Int, jalaliMonth: Int): ApiResult<WeeklySummaryDto> {
        val response = try {
            RequestExecutor(
                RequestBuilder().apply {
                    url("scoring/weekly-summary/")
                    // The year and month are attached as query parameters, under the keys
                    // "jalali_year" and "jalali_month".
                    parameter("jalali_year", jalaliYear)
                    parameter("jalali_month", jalaliMonth)
                    // The method is set after the parameters; the builder is fully configured
                    // before the executor runs, so the order inside apply does not change the
                    // request.
                    method = RequestMethod.Get
                },
                client
            ).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (_: ApiException) {
            return Failure(NoResult)
        } catch (_: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        // A bad year or month is expected to come back as a non-success status. On a 400, a
        // daily-limit error is still checked first, before the toast.
        if (!StatusChecks.isSuccess(response.status)) {
            when {
                response.status == ResponseStatus.Unauthorized -> return Failure(StringResult(parseErrorMessage(response)))
                response.status == ResponseStatus.Forbidden -> {
                    if (ResponseParser.forResponse(response).method == RequestMethod.Get) {
                        channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                response.status == ResponseStatus.PaymentRequired -> return Failure(parseRateLimitInfo(response))
                response.status == ResponseStatus.NotFound -> return Failure(EmptyResult)
                response.status.code >= 500 -> return Failure(ServerCode(response.status.code))
                else -> {
                    val msg = parseErrorMessage(response)
                    val dailyLimit = if (response.status == ResponseStatus.BadRequest) parseDailyLimitError(response) else null
                    if (dailyLimit != null) channel.events.tryEmit(dailyLimit)
                    else msg?.let { channel.events.tryEmit(Toast(it, isError = true)) }
                    return Failure(EmptyResult2(msg))
                }
            }
        }
        return try {
            // Decoding failures here, for example a missing field in the summary, surface as
            // NetworkError with the decoder's message.
            Success(response.body<WeeklySummaryDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }
}
