/*
 * Wraps five habit endpoints as suspend calls that return an ApiResult instead of throwing for
 * transport or status failures. Each method follows the same three steps: build and send a request
 * through client, decode the body into the expected DTO when x_2.F accepts the response's e()
 * value, and otherwise map that value to an ApiError. Some failure branches also push an event
 * onto producer.events, so callers see both the returned failure and whatever is published there.
 * The methods keep no state between calls and can be called in any order; only client and producer
 * are shared.
 */
package app.habits.remote

import F7.w_2
import F7.z_2
import U.p_2
import Z3.x_2
import app.auth2.ApiError
import app.auth2.ApiResult
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.habits.data.HabitReportDto
import com.cyvonix.app.features.habits.data.dto.HabitCatalogItemDto
import com.cyvonix.app.features.habits.data.dto.HabitLogRequest
import com.cyvonix.app.features.habits.data.dto.HabitLogResponse
import com.cyvonix.app.features.habits.data.dto.MyHabitDto
import com.cyvonix.app.features.habits.data.dto.ReplaceMyHabitsRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import U.j
import A7.b
import A7.c
import A7.d
import C7.a
import C7.e
import C7.l
import F7.a
import F7.b
import F7.c
import F7.d
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import A7.U
import C8.q
import io.ktor.client.plugins.ResponseException

/**
 * The send, decode and map structure is repeated in every method, so a change to error handling
 * has to be made in all five copies to keep their results consistent.
 */
class HabitRemoteSource(
    private val client: io.ktor.client.HttpClient,
    private val producer: FlowHolder,
) {
    /**
     * Sends a request to habits/catalog/ with no body and returns the decoded catalog list. The
     * method constant set on the builder, w_2.b, is the same one the Empty branch below compares
     * against.
     */
    suspend fun fetchCatalog(): ApiResult<List<HabitCatalogItemDto>> {
        // Only sending the request is guarded; the error parsers below may throw to the caller.
        val response =
            try {
                val builder = A7.d_2()
                A7.e_2.a(builder, "habits/catalog/")
                builder.c(w_2.b)
                // Any exception thrown while sending is sorted by the catch clauses below, in the
                // order they are written.
                p_2(builder, client).j()
            } catch (e: CancellationException) {
                // Rethrown before the general Exception catch so coroutine cancellation still
                // propagates; without it a cancelled call would be returned as NetworkError and
                // the cancellation lost.
                throw e
            } catch (e: ResponseException) {
                // ResponseException and IOException both map to NoResult. They must be caught before the general
                // Exception, which would turn them into NetworkError.
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: IOException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: Exception) {
                // Any other failure while building or sending ends here, keeping the exception
                // message, which may be null.
                return ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        // Successful status: decode the typed body.
        if (x_2.F(response.e())) {
            return try {
                // The List class and the full generic type from typeOf are both handed to T7.a_2;
                // if typeOf throws, null is passed in its place instead of failing the call.
                val body =
                    response.l().a(
                        T7.a_2(
                            List::class,
                            try {
                                typeOf<List<HabitCatalogItemDto>>()
                            } catch (e: Throwable) {
                                null
                            },
                        ),
                    )
                // The cast checks that the decoded value is a List; a value of another type throws
                // inside this try and is returned as NetworkError.
                ApiResult.Success(body as List<HabitCatalogItemDto>)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A decode failure on an accepted status uses the same NetworkError type as a send
                // failure, carrying the decoder's message.
                ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        }
        // Four specific e() values get fixed mappings; every other value is split by its numeric a
        // field at 500.
        return when (response.e()) {
            // The parsed message is returned inside StringResult, and no event is published for
            // this value.
            z_2.j -> ApiResult.Failure(ApiError.StringResult(parseErrorMessage(response)))
            z_2.l -> {
                // Only GET requests publish the parsed event, or the default gate.
                if (P3.a_2.D(response).U() == w_2.b) {
                    // A null from parseExclusivePackage falls back to the NullMarker event.
                    producer.events.q(parseExclusivePackage(response) ?: NullMarker)
                }
                // The caller gets Empty whether or not the event above was emitted.
                ApiResult.Failure(ApiError.Empty)
            }
            // The failure here is whatever ApiError parseRateLimitInfo returns, not one built in
            // this method.
            z_2.k -> ApiResult.Failure(parseRateLimitInfo(response))
            // Mapped to EmptyResult with nothing read from the body and no event published.
            z_2.m -> ApiResult.Failure(ApiError.EmptyResult)
            else ->
                if (response.e().a >= 500) {
                    // Example: an a value of 503 lands here as ServerCode(503); 500 also does,
                    // while 499 goes to the client branch. No event is published for these.
                    ApiResult.Failure(ApiError.ServerCode(response.e().a))
                } else {
                    val msg = parseErrorMessage(response)
                    // Only the z_2.i value is checked for a daily-limit payload; for any other
                    // value dailyLimit stays null and the toast path decides.
                    val dailyLimit =
                        if (response.e() == z_2.i) {
                            parseDailyLimitError(response)
                        } else {
                            null
                        }
                    // At most one event is published: a parsed daily limit wins over the toast,
                    // and with neither a limit nor a message nothing is sent. The ClientError
                    // below carries msg in every case, even when it is null.
                    if (dailyLimit != null) {
                        producer.events.q(dailyLimit)
                    } else if (msg != null) {
                        producer.events.q(Toast(msg, true))
                    }
                    ApiResult.Failure(ApiError.ClientError(msg))
                }
        }
    }

    /**
     * Sends HabitLogRequest(habitId) to habits/log/ and decodes a HabitLogResponse; after the
     * send, failures are mapped the same way as in fetchCatalog.
     */
    suspend fun logHabit(habitId: Int): ApiResult<HabitLogResponse> {
        val response =
            try {
                val builder = A7.d_2()
                builder.c(w_2.c)
                A7.e_2.a(builder, "habits/log/")
                X9.j_2.s(builder, F7.d_2.a)
                // The object set here and the class and type given to builder.b next describe the
                // same request; changing one without the other leaves them out of step.
                builder.d = HabitLogRequest(habitId)
                builder.b(
                    T7.a_2(
                        HabitLogRequest::class,
                        try {
                            // A typeOf failure yields null here rather than aborting the send.
                            typeOf<HabitLogRequest>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
                builder.c(w_2.c)
                p_2(builder, client).j()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ResponseException) {
                // Reached only when the send fails, so no response exists to parse and no event is
                // published.
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: IOException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: Exception) {
                return ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        // Successful status: decode the typed body.
        if (x_2.F(response.e())) {
            return try {
                val body =
                    response.l().a(
                        T7.a_2(
                            HabitLogResponse::class,
                            try {
                                typeOf<HabitLogResponse>()
                            } catch (e: Throwable) {
                                null
                            },
                        ),
                    )
                // A value that is not a HabitLogResponse fails the cast inside this try and is
                // returned as NetworkError.
                ApiResult.Success(body as HabitLogResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        }
        return when (response.e()) {
            z_2.j -> ApiResult.Failure(ApiError.StringResult(parseErrorMessage(response)))
            z_2.l -> {
                // Only GET requests publish the parsed event, or the default gate.
                if (P3.a_2.D(response).U() == w_2.b) {
                    // A null from parseExclusivePackage is replaced by NullMarker, so when the
                    // comparison above matches, an event is always published.
                    producer.events.q(parseExclusivePackage(response) ?: NullMarker)
                }
                ApiResult.Failure(ApiError.Empty)
            }
            z_2.k -> ApiResult.Failure(parseRateLimitInfo(response))
            z_2.m -> ApiResult.Failure(ApiError.EmptyResult)
            else ->
                if (response.e().a >= 500) {
                    // Example: 502 becomes ServerCode(502) with no message parsed from the body.
                    ApiResult.Failure(ApiError.ServerCode(response.e().a))
                } else {
                    val msg = parseErrorMessage(response)
                    val dailyLimit =
                        if (response.e() == z_2.i) {
                            parseDailyLimitError(response)
                        } else {
                            null
                        }
                    if (dailyLimit != null) {
                        producer.events.q(dailyLimit)
                    } else if (msg != null) {
                        producer.events.q(Toast(msg, true))
                    }
                    // The client branch ends with ClientError whether or not an event went out
                    // above.
                    ApiResult.Failure(ApiError.ClientError(msg))
                }
        }
    }

    /**
     * Reads the list from habits/my/, the path replaceMyHabits also targets with w_2.d, and
     * decodes it as List<MyHabitDto>.
     */
    suspend fun fetchMyHabits(): ApiResult<List<MyHabitDto>> {
        val response =
            try {
                val builder = A7.d_2()
                A7.e_2.a(builder, "habits/my/")
                builder.c(w_2.b)
                p_2(builder, client).j()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ResponseException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: IOException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: Exception) {
                // The exception's message is kept in NetworkError so the cause of the failure
                // stays visible to the caller.
                return ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        // Successful status: decode the typed body.
        if (x_2.F(response.e())) {
            return try {
                val body =
                    response.l().a(
                        T7.a_2(
                            List::class,
                            try {
                                typeOf<List<MyHabitDto>>()
                            } catch (e: Throwable) {
                                null
                            },
                        ),
                    )
                // Same check as the other list decodes: a value that is not a List throws here and
                // becomes NetworkError.
                ApiResult.Success(body as List<MyHabitDto>)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        }
        return when (response.e()) {
            z_2.j -> ApiResult.Failure(ApiError.StringResult(parseErrorMessage(response)))
            z_2.l -> {
                // Only GET requests publish the parsed event, or the default gate.
                if (P3.a_2.D(response).U() == w_2.b) {
                    producer.events.q(parseExclusivePackage(response) ?: NullMarker)
                }
                ApiResult.Failure(ApiError.Empty)
            }
            z_2.k -> ApiResult.Failure(parseRateLimitInfo(response))
            z_2.m -> ApiResult.Failure(ApiError.EmptyResult)
            else ->
                if (response.e().a >= 500) {
                    // No event is published for these codes; only the value itself reaches the
                    // caller.
                    ApiResult.Failure(ApiError.ServerCode(response.e().a))
                } else {
                    val msg = parseErrorMessage(response)
                    val dailyLimit =
                        if (response.e() == z_2.i) {
                            parseDailyLimitError(response)
                        } else {
                            null
                        }
                    if (dailyLimit != null) {
                        producer.events.q(dailyLimit)
                    } else if (msg != null) {
                        producer.events.q(Toast(msg, true))
                    }
                    ApiResult.Failure(ApiError.ClientError(msg))
                }
        }
    }

    /**
     * Sends both lists to habits/my/ and returns the list decoded from the response, typed the
     * same as in fetchMyHabits. Example: catalogIds [3, 17] with customNames ["Read"] become a
     * ReplaceMyHabitsRequest holding ["3", "17"] and ["Read"]; empty lists are sent as empty
     * lists.
     */
    suspend fun replaceMyHabits(
        catalogIds: List<Int>,
        customNames: ArrayList<String>,
    ): ApiResult<List<MyHabitDto>> {
        val response =
            try {
                val builder = A7.d_2()
                builder.c(w_2.d)
                A7.e_2.a(builder, "habits/my/")
                X9.j_2.s(builder, F7.d_2.a)
                // Ids are sent as decimal strings via toString, so -5 becomes "-5"; the order of
                // both lists is kept.
                builder.d = ReplaceMyHabitsRequest(catalogIds.map { it.toString() }, customNames)
                builder.b(
                    T7.a_2(
                        ReplaceMyHabitsRequest::class,
                        try {
                            typeOf<ReplaceMyHabitsRequest>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
                builder.c(w_2.d)
                p_2(builder, client).j()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ResponseException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: IOException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: Exception) {
                return ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        // Successful status: decode the typed body.
        if (x_2.F(response.e())) {
            return try {
                val body =
                    response.l().a(
                        T7.a_2(
                            List::class,
                            try {
                                typeOf<List<MyHabitDto>>()
                            } catch (e: Throwable) {
                                null
                            },
                        ),
                    )
                // The response is decoded as List<MyHabitDto>, the same result shape as
                // fetchMyHabits.
                ApiResult.Success(body as List<MyHabitDto>)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        }
        return when (response.e()) {
            z_2.j -> ApiResult.Failure(ApiError.StringResult(parseErrorMessage(response)))
            z_2.l -> {
                // Only GET requests publish the parsed event, or the default gate.
                if (P3.a_2.D(response).U() == w_2.b) {
                    producer.events.q(parseExclusivePackage(response) ?: NullMarker)
                }
                ApiResult.Failure(ApiError.Empty)
            }
            z_2.k -> ApiResult.Failure(parseRateLimitInfo(response))
            z_2.m -> ApiResult.Failure(ApiError.EmptyResult)
            else ->
                if (response.e().a >= 500) {
                    ApiResult.Failure(ApiError.ServerCode(response.e().a))
                } else {
                    val msg = parseErrorMessage(response)
                    val dailyLimit =
                        if (response.e() == z_2.i) {
                            parseDailyLimitError(response)
                        } else {
                            null
                        }
                    // Here too a daily-limit event replaces the toast instead of being sent
                    // alongside it.
                    if (dailyLimit != null) {
                        producer.events.q(dailyLimit)
                    } else if (msg != null) {
                        producer.events.q(Toast(msg, true))
                    }
                    ApiResult.Failure(ApiError.ClientError(msg))
                }
        }
    }

    /**
     * Requests habits/report/ and decodes a HabitReportDto; a null catalogId sends the request
     * without the habit_id argument.
     */
    suspend fun fetchReport(catalogId: Int?): ApiResult<HabitReportDto> {
        val response =
            try {
                val builder = A7.d_2()
                A7.e_2.a(builder, "habits/report/")
                // The habit_id argument is only attached when catalogId is non-null: 42 passes 42
                // to I3.g_2.A, while null skips the call, so no habit_id is added.
                if (catalogId != null) I3.g_2.A(builder, "habit_id", catalogId)
                builder.c(w_2.b)
                p_2(builder, client).j()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ResponseException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: IOException) {
                return ApiResult.Failure(ApiError.NoResult)
            } catch (e: Exception) {
                return ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        // Successful status: decode the typed body.
        if (x_2.F(response.e())) {
            return try {
                val body =
                    response.l().a(
                        T7.a_2(
                            HabitReportDto::class,
                            try {
                                typeOf<HabitReportDto>()
                            } catch (e: Throwable) {
                                null
                            },
                        ),
                    )
                // A value that is not a HabitReportDto fails the cast inside this try and is
                // returned as NetworkError.
                ApiResult.Success(body as HabitReportDto)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure(ApiError.NetworkError(e.message))
            }
        }
        return when (response.e()) {
            z_2.j -> ApiResult.Failure(ApiError.StringResult(parseErrorMessage(response)))
            z_2.l -> {
                // Only GET requests publish the parsed event, or the default gate.
                if (P3.a_2.D(response).U() == w_2.b) {
                    producer.events.q(parseExclusivePackage(response) ?: NullMarker)
                }
                ApiResult.Failure(ApiError.Empty)
            }
            z_2.k -> ApiResult.Failure(parseRateLimitInfo(response))
            z_2.m -> ApiResult.Failure(ApiError.EmptyResult)
            else ->
                if (response.e().a >= 500) {
                    // Example: 500 becomes ServerCode(500); the 500 threshold is the same as in
                    // the other four methods.
                    ApiResult.Failure(ApiError.ServerCode(response.e().a))
                } else {
                    val msg = parseErrorMessage(response)
                    val dailyLimit =
                        if (response.e() == z_2.i) {
                            parseDailyLimitError(response)
                        } else {
                            null
                        }
                    if (dailyLimit != null) {
                        producer.events.q(dailyLimit)
                    } else if (msg != null) {
                        producer.events.q(Toast(msg, true))
                    }
                    // As on every failure path here, the ApiResult is returned rather than thrown.
                    ApiResult.Failure(ApiError.ClientError(msg))
                }
        }
    }
}
