/*
 * Fetches and posts home-screen data (today's roadmap, banners, habit details, habit logs and
 * tracker questions) through the injected Ktor client, and returns each outcome as an ApiResult
 * instead of throwing. Every method follows the same path. It sends the request, turns transport
 * exceptions into a Failure, and runs non-successful statuses through a fixed chain of checks.
 * Only then does it decode the body. Some error statuses also push a side event into events.events
 * so listeners can react, while the returned Failure tells the caller what happened.
 */
package app.ixvarex

import app.audio.StatusChecks
import app.auth2.ApiResult
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.HttpClientFactory
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import app.network.error.ApiException
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.home.data.dto.BannerDto
import com.cyvonix.app.features.home.data.dto.HabitDetailDto
import com.cyvonix.app.features.habits.data.dto.HabitLogRequest
import com.cyvonix.app.features.home.data.dto.MessageResponse
import com.cyvonix.app.features.home.data.dto.RoadmapDto
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto
import com.cyvonix.app.features.home.data.dto.TrackerSubmitRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray

/**
 * Holds no state beyond the client and the event holder. Both are supplied from outside, so
 * anything emitted here goes into the same holder that the rest of the app was given.
 */
class HomeRepository(
    val client: HttpClient,
    val events: FlowHolder,
) {
    /**
     * When silent is true, error statuses still produce the same Failure but emit no event, so a
     * background refresh can fail without showing anything.
     */
    suspend fun loadRoadmapToday(silent: Boolean): ApiResult<RoadmapDto> {
        val response = try {
            client.get { url("roadmap/today/") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        val status = response.status
        // Non-successful statuses are checked in a fixed order: first the specific statuses in the
        // when, then 5xx, then the generic message path. The first match returns.
        if (!StatusChecks.isSuccessful(status)) {
            when (status) {
                // Each branch here returns at once, so these statuses never reach the 5xx check or
                // the event logic below.
                HttpStatusCode.j -> return Failure(StringResult(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    // Only GET requests report the exclusive package
                    if (!silent && response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        // An absent package is still signalled. NullMarker is emitted so listeners
                        // hear about this status even when no package could be parsed.
                        events.events.tryEmit(pkg ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                HttpStatusCode.k -> return Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> return Failure(EmptyResult)
            }
            // Catches any status of 500 or more that the when did not take. For example, 503
            // becomes Failure(ServerCode(503)) with no event and no message parsing.
            if (status.value >= 500) return Failure(ServerCode(status.value))
            val message = parseErrorMessage(response)
            // The daily-limit body is parsed only for the status matched by i. For every other
            // status dailyLimit stays null and only the toast path can run.
            val dailyLimit = if (status == HttpStatusCode.i) parseDailyLimitError(response) else null
            // Example: status i with a parsed limit and silent false emits the limit and no toast.
            // With silent true, neither branch runs, because the else-if also requires !silent.
            if (dailyLimit != null && !silent) {
                events.events.tryEmit(dailyLimit)
            } else if (!silent && message != null) {
                events.events.tryEmit(Toast(message, isError = true))
            }
            // The message, possibly null, is returned whether or not an event was emitted, so a
            // caller in silent mode can still show it.
            return Failure(EmptyResult2(message))
        }
        // Decoding runs only after a successful status. A body that does not match RoadmapDto
        // becomes a NetworkError instead of escaping as an exception.
        return try {
            Success(response.body<RoadmapDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Same flow as loadRoadmapToday, with silent suppressing every event. The body is decoded as
     * one list, so a single malformed banner fails the whole call.
     */
    suspend fun loadBanners(silent: Boolean): ApiResult<List<BannerDto>> {
        val response = try {
            client.get { url("banners/list/") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        val status = response.status
        if (!StatusChecks.isSuccessful(status)) {
            when (status) {
                HttpStatusCode.j -> return Failure(StringResult(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (!silent && response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        events.events.tryEmit(pkg ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                HttpStatusCode.k -> return Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> return Failure(EmptyResult)
            }
            if (status.value >= 500) return Failure(ServerCode(status.value))
            val message = parseErrorMessage(response)
            val dailyLimit = if (status == HttpStatusCode.i) parseDailyLimitError(response) else null
            if (dailyLimit != null && !silent) {
                events.events.tryEmit(dailyLimit)
            } else if (!silent && message != null) {
                events.events.tryEmit(Toast(message, isError = true))
            }
            return Failure(EmptyResult2(message))
        }
        return try {
            Success(response.body<List<BannerDto>>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Has no silent flag, so error statuses always emit something when possible: the daily-limit
     * event, or an error Toast whenever a message is present.
     */
    suspend fun loadHabitDetail(habitId: Int): ApiResult<HabitDetailDto> {
        val response = try {
            client.get { url("habits/$habitId/") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        val status = response.status
        if (!StatusChecks.isSuccessful(status)) {
            when (status) {
                HttpStatusCode.j -> return Failure(StringResult(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        events.events.tryEmit(pkg ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                HttpStatusCode.k -> return Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> return Failure(EmptyResult)
            }
            // Same 5xx rule as the other methods: the status code is kept in ServerCode and
            // nothing is emitted.
            if (status.value >= 500) return Failure(ServerCode(status.value))
            val message = parseErrorMessage(response)
            val dailyLimit = if (status == HttpStatusCode.i) parseDailyLimitError(response) else null
            if (dailyLimit != null) {
                events.events.tryEmit(dailyLimit)
            } else if (message != null) {
                events.events.tryEmit(Toast(message, isError = true))
            }
            return Failure(EmptyResult2(message))
        }
        return try {
            Success(response.body<HabitDetailDto>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Posts the habit id as a JSON HabitLogRequest. A successful reply carries no data the caller
     * needs, so the body is read as Unit.
     */
    suspend fun logHabit(habitId: Int): ApiResult<Unit> {
        val response = try {
            client.post {
                url("habits/log/")
                contentType(ContentType.Application.Json)
                // The content type must be set before the body, so the client serializes
                // HabitLogRequest as JSON.
                setBody(HabitLogRequest(habitId))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        val status = response.status
        if (!StatusChecks.isSuccessful(status)) {
            when (status) {
                HttpStatusCode.j -> return Failure(StringResult(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        events.events.tryEmit(pkg ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                HttpStatusCode.k -> return Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> return Failure(EmptyResult)
            }
            if (status.value >= 500) return Failure(ServerCode(status.value))
            val message = parseErrorMessage(response)
            val dailyLimit = if (status == HttpStatusCode.i) parseDailyLimitError(response) else null
            // No silent flag here either: a parsed daily limit is always emitted, and otherwise a
            // non-null message becomes an error Toast.
            if (dailyLimit != null) {
                events.events.tryEmit(dailyLimit)
            } else if (message != null) {
                events.events.tryEmit(Toast(message, isError = true))
            }
            return Failure(EmptyResult2(message))
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }

    /**
     * Error handling matches loadHabitDetail. The difference is in decoding: the body is first
     * read as a raw JsonArray so that each entry can be decoded on its own.
     */
    suspend fun loadTrackers(): ApiResult<List<TrackerQuestionDto>> {
        val response = try {
            client.get { url("trackers/") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        val status = response.status
        if (!StatusChecks.isSuccessful(status)) {
            when (status) {
                HttpStatusCode.j -> return Failure(StringResult(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        events.events.tryEmit(pkg ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                HttpStatusCode.k -> return Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> return Failure(EmptyResult)
            }
            if (status.value >= 500) return Failure(ServerCode(status.value))
            val message = parseErrorMessage(response)
            val dailyLimit = if (status == HttpStatusCode.i) parseDailyLimitError(response) else null
            if (dailyLimit != null) {
                events.events.tryEmit(dailyLimit)
            } else if (message != null) {
                events.events.tryEmit(Toast(message, isError = true))
            }
            return Failure(EmptyResult2(message))
        }
        val array = try {
            // A body that is not a JSON array fails the whole call here, before any single entry
            // is examined.
            response.body<JsonArray>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        // Entries that fail to decode are skipped
        val items = buildList {
            // Each entry is decoded with HttpClientFactory.json, so that instance's settings
            // decide which entries count as malformed. Example: with three entries where the
            // second has a wrong field type, the result is Success with the first and third, in
            // their original order. An empty array gives Success with an empty list.
            array.forEach { element ->
                runCatching { HttpClientFactory.json.decodeFromJsonElement(TrackerQuestionDto.serializer(), element) }
                    .getOrNull()?.let { add(it) }
            }
        }
        // Always a Success once the array itself was read, even if every entry was dropped.
        return Success(items)
    }

    /**
     * Submits the answers to one tracker question and returns the server's MessageResponse. It has
     * the same exception and status handling as the other non-silent methods.
     */
    suspend fun submitTrackers(questionId: Int, choices: List<Int>): ApiResult<MessageResponse> {
        val response = try {
            client.post {
                url("trackers/submit/")
                contentType(ContentType.Application.Json)
                // Choices are sent as strings. For example, choices [3, 7] go out as ["3", "7"]
                // alongside the numeric questionId.
                setBody(TrackerSubmitRequest(questionId, choices.map { it.toString() }))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        val status = response.status
        if (!StatusChecks.isSuccessful(status)) {
            when (status) {
                HttpStatusCode.j -> return Failure(StringResult(parseErrorMessage(response)))
                HttpStatusCode.l -> {
                    if (response.request.method == HttpMethod.Get) {
                        val pkg = parseExclusivePackage(response)
                        events.events.tryEmit(pkg ?: NullMarker)
                    }
                    return Failure(Empty)
                }
                HttpStatusCode.k -> return Failure(parseRateLimitInfo(response))
                HttpStatusCode.m -> return Failure(EmptyResult)
            }
            if (status.value >= 500) return Failure(ServerCode(status.value))
            val message = parseErrorMessage(response)
            val dailyLimit = if (status == HttpStatusCode.i) parseDailyLimitError(response) else null
            // As in logHabit, a parsed daily limit takes priority over the message. Only one event
            // is emitted per failed submission.
            if (dailyLimit != null) {
                events.events.tryEmit(dailyLimit)
            } else if (message != null) {
                events.events.tryEmit(Toast(message, isError = true))
            }
            return Failure(EmptyResult2(message))
        }
        return try {
            // A successful status whose body does not decode as MessageResponse is still reported
            // as a NetworkError, even though the server accepted the submission.
            Success(response.body<MessageResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(NetworkError(e.message))
        }
    }
}
