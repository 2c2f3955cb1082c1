/*
 * Wraps the CBT endpoints of a backend in suspend calls that return an ApiResult instead of
 * throwing. Every public method fills a fresh A7.d_2 builder with a relative path, and for some a
 * named value or a typed body. It sends the builder through U.p_2 with the shared client and turns
 * request exceptions into failures. A response that arrives goes to handleResponse, which either
 * decodes the body into the method's result type or maps the status to a failure, for some
 * statuses also publishing an event on channel.events. Coroutine cancellation is always rethrown
 * rather than reported as a failure.
 */
package cbt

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
import com.cyvonix.app.features.cbt.data.dto.CbtAnswerRequest
import com.cyvonix.app.features.cbt.data.dto.CbtAnswerResponse
import com.cyvonix.app.features.cbt.data.dto.CbtHistoryResponse
import com.cyvonix.app.features.cbt.data.dto.CbtSessionDetailDto
import com.cyvonix.app.features.cbt.data.dto.CbtStartResponse
import com.cyvonix.app.features.cbt.data.dto.CbtTrainingsResponse
import com.cyvonix.app.features.cbt.data.dto.CbtTrendAnalysisDto
import com.cyvonix.app.features.cbt.data.dto.CbtTrendDto
import com.cyvonix.app.features.cbt.data.dto.CbtTrendGenerateRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import app.subscription.service.parseDailyLimitError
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
import F7.f
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import A7.U
import C8.q

/**
 * client is shared by every call; channel receives events only from handleResponse's failure
 * branches, never from a successful decode.
 */
class CbtRemoteDataSource(
    private val client: io.ktor.client.HttpClient,
    private val channel: FlowHolder,
) {

    /**
     * Sends a request with no parameters; ResponseException and IOException both collapse to
     * NoResult, so the two can't be told apart, while any other exception keeps its message in
     * NetworkError.
     */
    suspend fun getTrainings(): ApiResult<CbtTrainingsResponse> {
        val response = try {
            val builder = A7.d_2()
            A7.e_2.a(builder, "cbt/trainings/")
            builder.c(F7.w_2.b)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            // Caught first because the catch-all Exception clause below would otherwise swallow
            // cancellation and report a cancelled coroutine as an ordinary failure.
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtTrainingsResponse>(response, channel)
    }

    /**
     * exerciseId is attached through I3.g_2.A under the name exercise_id instead of being placed
     * in the path as getSessionDetail does.
     */
    suspend fun startSession(exerciseId: Int): ApiResult<CbtStartResponse> {
        val response = try {
            val builder = A7.d_2()
            A7.e_2.a(builder, "cbt/start/")
            I3.g_2.A(builder, "exercise_id", exerciseId)
            builder.c(F7.w_2.b)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtStartResponse>(response, channel)
    }

    suspend fun submitAnswer(
        sessionId: Int,
        questionId: Int,
        answer: String,
    ): ApiResult<CbtAnswerResponse> {
        val response = try {
            val builder = A7.d_2()
            builder.c(F7.w_2.c)
            A7.e_2.a(builder, "cbt/answer/")
            X9.j_2.s(builder, F7.d_2.a)
            // The request object set as builder.d and the type description given to builder.b both
            // come from CbtAnswerRequest, so they must change together.
            builder.d = CbtAnswerRequest(sessionId, questionId, answer)
            // Any Throwable from typeOf is swallowed so the request still goes out, with T7.a_2
            // given only the class and a null type.
            val bodyType = try {
                typeOf<CbtAnswerRequest>()
            } catch (e: Throwable) {
                null
            }
            builder.b(T7.a_2(CbtAnswerRequest::class, bodyType))
            builder.c(F7.w_2.c)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtAnswerResponse>(response, channel)
    }

    /**
     * Uses the same path as getSessionDetail but gives builder.c the value F7.w_2.f, which is also
     * assigned to builder.b. It decodes into Unit, so no response content is returned to the
     * caller.
     */
    suspend fun getExercise(exerciseId: Int): ApiResult<Unit> {
        val response = try {
            val builder = A7.d_2()
            val method = F7.w_2.f
            builder.c(method)
            A7.e_2.a(builder, "cbt/$exerciseId/")
            builder.b = method
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<Unit>(response, channel)
    }

    /**
     * Same shape as getTrainings, differing only in path and result type.
     */
    suspend fun getHistory(): ApiResult<CbtHistoryResponse> {
        val response = try {
            val builder = A7.d_2()
            A7.e_2.a(builder, "cbt/history/")
            builder.c(F7.w_2.b)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtHistoryResponse>(response, channel)
    }

    /**
     * exerciseId is interpolated into the path, e.g. 12 gives cbt/12/.
     */
    suspend fun getSessionDetail(exerciseId: Int): ApiResult<CbtSessionDetailDto> {
        val response = try {
            val builder = A7.d_2()
            A7.e_2.a(builder, "cbt/$exerciseId/")
            builder.c(F7.w_2.b)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtSessionDetailDto>(response, channel)
    }

    /**
     * exerciseId goes in the path and periodDays in a CbtTrendGenerateRequest body, e.g.
     * exerciseId 4 and periodDays 30 target cbt/exercises/4/trend/generate/ with that body.
     */
    suspend fun generateTrend(
        exerciseId: Int,
        periodDays: Int,
    ): ApiResult<CbtTrendAnalysisDto> {
        val response = try {
            val builder = A7.d_2()
            builder.c(F7.w_2.c)
            A7.e_2.a(builder, "cbt/exercises/$exerciseId/trend/generate/")
            X9.j_2.s(builder, F7.d_2.a)
            builder.d = CbtTrendGenerateRequest(periodDays)
            val bodyType = try {
                typeOf<CbtTrendGenerateRequest>()
            } catch (e: Throwable) {
                null
            }
            builder.b(T7.a_2(CbtTrendGenerateRequest::class, bodyType))
            builder.c(F7.w_2.c)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtTrendAnalysisDto>(response, channel)
    }

    /**
     * Shares generateTrend's path without the generate/ segment, but periodDays travels through
     * I3.g_2.A under the name period_days rather than in a body.
     */
    suspend fun getTrend(
        exerciseId: Int,
        periodDays: Int,
    ): ApiResult<CbtTrendDto> {
        val response = try {
            val builder = A7.d_2()
            A7.e_2.a(builder, "cbt/exercises/$exerciseId/trend/")
            I3.g_2.A(builder, "period_days", periodDays)
            builder.c(F7.w_2.b)
            U.p_2(builder, client).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: io.ktor.client.plugins.ResponseException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        return handleResponse<CbtTrendDto>(response, channel)
    }

    /**
     * Inline and reified so typeOf<T>() and T::class resolve to each caller's result type. Error
     * statuses are tested in a fixed order: four specific F7.z_2 values, then any code of 500 or
     * more, then a generic client-error path, so a status matched earlier never reaches a later
     * branch.
     */
    private suspend inline fun <reified T : Any> handleResponse(
        response: C7.d_2,
        channel: FlowHolder,
    ): ApiResult<T> {
        val status = response.e()

        // Every branch inside returns a Failure, so the decoding below runs only when
        // Z3.x_2.F(status) is true.
        if (!Z3.x_2.F(status)) {
            if (status == F7.z_2.j) {
                // Returns the parsed message without publishing any event.
                return ApiResult.Failure(StringResult(parseErrorMessage(response)))
            }
            if (status == F7.z_2.l) {
                // Only GET requests publish the parsed event for this status.
                if (P3.a_2.D(response).U() == F7.w_2.b) {
                    val event = parseExclusivePackage(response)
                    // NullMarker is sent when parsing yields nothing, so listeners still get an
                    // event for this status.
                    channel.events.q(event ?: NullMarker)
                }
                return ApiResult.Failure(Empty)
            }
            if (status == F7.z_2.k) {
                return ApiResult.Failure(parseRateLimitInfo(response))
            }
            if (status == F7.z_2.m) {
                return ApiResult.Failure(EmptyResult)
            }
            // Reached only by statuses not matched above; e.g. status.a 503 yields
            // ServerCode(503), while 499 falls through to the client-error path.
            if (status.a >= 500) {
                return ApiResult.Failure(ServerCode(status.a))
            }
            val message = parseErrorMessage(response)
            // parseDailyLimitError is consulted only for F7.z_2.i; for any other status gate stays
            // null and only the message can produce an event.
            val gate = if (status == F7.z_2.i) parseDailyLimitError(response) else null
            // A parsed gate takes precedence over a toast with the error message.
            if (gate != null) {
                channel.events.q(gate)
            } else if (message != null) {
                channel.events.q(Toast(message, true))
            }
            // ClientError is returned whether or not an event was published, and it carries the
            // message even when that is null.
            return ApiResult.Failure(ClientError(message))
        }
        return try {
            // As with the request bodies, a failure from typeOf leaves kType null and decoding
            // relies on T::class alone.
            val kType = try {
                typeOf<T>()
            } catch (e: Throwable) {
                null
            }
            val typeInfo = T7.a_2(T::class, kType)
            // A decoding exception or a failed cast to T becomes NetworkError with its message, so
            // a malformed body looks like a network failure to callers.
            ApiResult.Success(response.l().a(typeInfo) as T)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(NetworkError(e.message))
        }
    }
}
