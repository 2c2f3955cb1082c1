/*
 * Wraps the advisor HTTP endpoints in suspend functions that return an ApiResult instead of
 * throwing, so callers branch on Success or a typed failure. Every method follows the same path.
 * It sends the Ktor request, turns a thrown exception into a Failure (rethrowing only
 * cancellation), and then maps the response status through one ordered when into either Success
 * with the decoded body or a specific failure value. Some failure branches also push a side event
 * into the shared FlowHolder's events stream: a parsed package or NullMarker, a daily-limit event,
 * or a Toast. A collector of that stream can therefore react even when the caller ignores the
 * returned value. The class holds no state of its own between calls beyond the injected client and
 * emitter.
 */
package session

import app.auth2.ApiFailure
import app.auth2.ApiResult
import app.auth2.Empty
import app.auth2.EmptyResult
import app.auth2.NetworkError
import app.auth2.NoResult
import app.auth2.ServerCode
import app.auth2.StringResult
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import F7.i
import F7.j
import F7.k
import F7.l
import F7.m
import app.network.exception.ApiException
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.advisory.data.dto.AdvisorTypeDto
import com.cyvonix.app.features.advisory.data.dto.ChatCloseRequest
import com.cyvonix.app.features.advisory.data.dto.ChatHistoryMessageDto
import com.cyvonix.app.features.advisory.data.dto.ChatSendMessageRequest
import com.cyvonix.app.features.advisory.data.dto.ChatSendMessageResponse
import com.cyvonix.app.features.advisory.data.dto.ChatSessionDto
import com.cyvonix.app.features.advisory.data.dto.ChatStartRequest
import com.cyvonix.app.features.advisory.data.dto.ChatStartResponse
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
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Remote data source for the AI advisor endpoints.
 */
class AdvisorRemoteDataSource(
    private val httpClient: HttpClient,
    private val emitter: FlowHolder,
) {
    /**
     * GET /ai-advisors/ai-advisor-types/
     */
    suspend fun getAdvisorTypes(): ApiResult<List<AdvisorTypeDto>> {
        // The try either yields a completed response or returns early, so the status mapping below
        // never sees a thrown request error.
        val response = try {
            httpClient.get("ai-advisors/ai-advisor-types/")
        } catch (e: CancellationException) {
            // Rethrown before the generic Exception catch. Kotlin coroutine cancellation uses this
            // same exception type, so catching it would turn a cancelled call into a Failure and
            // let the coroutine carry on.
            throw e
        } catch (e: ApiException) {
            // ApiException and IOException both collapse to NoResult with no message; only an
            // otherwise unexpected Exception keeps its message, through NetworkError below.
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }

        // Branch order matters. Success is tested first, the named statuses next, and the >= 500
        // range only after them, so a named status in that range would still take its own branch.
        // Everything left falls to else.
        return when {
            response.status.isSuccess() -> {
                try {
                    // Decoding has its own try because a 2xx whose payload doesn't match
                    // List<AdvisorTypeDto> throws during deserialization. That error becomes
                    // NetworkError with the decoder's message instead of escaping the method.
                    ApiResult.Success(response.body<List<AdvisorTypeDto>>())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure(NetworkError(e.message))
                }
            }
            response.status == HttpStatusCode.j -> {
                // The parsed message may be null, as the null check in the else branch shows, and
                // it is wrapped as-is. This branch emits no event.
                ApiResult.Failure(StringResult(parseErrorMessage(response)))
            }
            response.status == HttpStatusCode.l -> {
                // Only GET requests publish the parsed event
                if (response.request.method == HttpMethod.Get) {
                    // A null result falls back to NullMarker, so a GET that
                    // reaches this branch always emits exactly one event.
                    val exclusivePackage = parseExclusivePackage(response)
                    emitter.events.tryEmit(exclusivePackage ?: NullMarker)
                }
                // Callers get Empty whether or not an event went out, so the event stream, not the
                // return value, carries the parsed package.
                ApiResult.Failure(Empty)
            }
            response.status == HttpStatusCode.k -> {
                // Here the parser's result is itself the failure payload, with no wrapping as in
                // the other branches.
                val rateLimitInfo = parseRateLimitInfo(response)
                ApiResult.Failure(rateLimitInfo)
            }
            response.status == HttpStatusCode.m -> {
                // Status m maps to EmptyResult with no body parsing and no event.
                ApiResult.Failure(EmptyResult)
            }
            response.status.value >= 500 -> {
                // The raw code is kept: a 503 that matches none of the named statuses yields
                // ServerCode(503).
                ApiResult.Failure(ServerCode(response.status.value))
            }
            else -> {
                // Parsed before the daily-limit check so the same message serves both the toast
                // and the returned ApiFailure.
                val errorMessage = parseErrorMessage(response)
                // Only status i is tried as a daily-limit error. For every other status reaching
                // else, the event is null and the message decides whether a toast goes out.
                val dailyLimitEvent = if (response.status == HttpStatusCode.i) {
                    parseDailyLimitError(response)
                } else {
                    null
                }
                when {
                    // First match wins. A parsed daily-limit event suppresses the toast even when
                    // a message exists, so at most one event is emitted, and none when both are
                    // null.
                    dailyLimitEvent != null -> {
                        emitter.events.tryEmit(dailyLimitEvent)
                    }
                    errorMessage != null -> {
                        emitter.events.tryEmit(Toast(errorMessage, true))
                    }
                }
                // The failure carries the parsed message, which may be null, whether or not it was
                // also emitted as a toast.
                ApiResult.Failure(ApiFailure(errorMessage))
            }
        }
    }

    /**
     * POST /ai-advisors/chat/close/
     *
     * @param chatSessionId id of the chat session to close
     */
    suspend fun closeChat(chatSessionId: Int): ApiResult<Unit> {
        val response = try {
            httpClient.post {
                method = HttpMethod.Post
                url("ai-advisors/chat/close/")
                contentType(ContentType.Application.Json)
                // The id is wrapped in ChatCloseRequest, and the JSON content type set just above
                // tells the client how to serialize that object as the body.
                setBody(ChatCloseRequest(chatSessionId))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }

        return when {
            response.status.isSuccess() -> {
                try {
                    // body<Unit>() produces Unit, so any 2xx becomes Success(Unit) unless reading
                    // the body throws.
                    ApiResult.Success(response.body<Unit>())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure(NetworkError(e.message))
                }
            }
            response.status == HttpStatusCode.j -> {
                ApiResult.Failure(StringResult(parseErrorMessage(response)))
            }
            response.status == HttpStatusCode.l -> {
                // Only GET requests publish the parsed event
                if (response.request.method == HttpMethod.Get) {
                    val exclusivePackage = parseExclusivePackage(response)
                    emitter.events.tryEmit(exclusivePackage ?: NullMarker)
                }
                ApiResult.Failure(Empty)
            }
            response.status == HttpStatusCode.k -> {
                val rateLimitInfo = parseRateLimitInfo(response)
                ApiResult.Failure(rateLimitInfo)
            }
            response.status == HttpStatusCode.m -> {
                ApiResult.Failure(EmptyResult)
            }
            response.status.value >= 500 -> {
                ApiResult.Failure(ServerCode(response.status.value))
            }
            else -> {
                // Unlike the GET methods, this else branch emits only a daily-limit event. A plain
                // error message is returned inside ApiFailure but is never sent as a toast.
                val errorMessage = parseErrorMessage(response)
                val dailyLimitEvent = if (response.status == HttpStatusCode.i) {
                    parseDailyLimitError(response)
                } else {
                    null
                }
                when {
                    dailyLimitEvent != null -> emitter.events.tryEmit(dailyLimitEvent)
                }
                // The message still reaches the caller here even though no toast was emitted for
                // it.
                ApiResult.Failure(ApiFailure(errorMessage))
            }
        }
    }

    /**
     * GET /ai-advisors/chat/history/
     */
    suspend fun getChatSessions(): ApiResult<List<ChatSessionDto>> {
        val response = try {
            httpClient.get("ai-advisors/chat/history/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }

        // The status mapping matches getAdvisorTypes, including the toast fallback in else; only
        // the decoded element type differs.
        return when {
            response.status.isSuccess() -> {
                try {
                    // A 2xx whose body isn't a JSON list of ChatSessionDto fails decoding and
                    // comes back as NetworkError, not as an empty Success.
                    ApiResult.Success(response.body<List<ChatSessionDto>>())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure(NetworkError(e.message))
                }
            }
            response.status == HttpStatusCode.j -> {
                ApiResult.Failure(StringResult(parseErrorMessage(response)))
            }
            response.status == HttpStatusCode.l -> {
                // Only GET requests publish the parsed event
                if (response.request.method == HttpMethod.Get) {
                    val exclusivePackage = parseExclusivePackage(response)
                    emitter.events.tryEmit(exclusivePackage ?: NullMarker)
                }
                ApiResult.Failure(Empty)
            }
            response.status == HttpStatusCode.k -> {
                val rateLimitInfo = parseRateLimitInfo(response)
                ApiResult.Failure(rateLimitInfo)
            }
            response.status == HttpStatusCode.m -> {
                ApiResult.Failure(EmptyResult)
            }
            response.status.value >= 500 -> {
                ApiResult.Failure(ServerCode(response.status.value))
            }
            else -> {
                val errorMessage = parseErrorMessage(response)
                val dailyLimitEvent = if (response.status == HttpStatusCode.i) {
                    parseDailyLimitError(response)
                } else {
                    null
                }
                when {
                    dailyLimitEvent != null -> {
                        emitter.events.tryEmit(dailyLimitEvent)
                    }
                    errorMessage != null -> {
                        // Reached only when no daily-limit event was parsed. The toast text is the
                        // same message returned in ApiFailure below.
                        emitter.events.tryEmit(Toast(errorMessage, true))
                    }
                }
                ApiResult.Failure(ApiFailure(errorMessage))
            }
        }
    }

    /**
     * GET /ai-advisors/chat/{chatSessionId}/history/
     *
     * @param chatSessionId id of the chat session
     */
    suspend fun getChatHistory(chatSessionId: Int): ApiResult<List<ChatHistoryMessageDto>> {
        val response = try {
            // chatSessionId is interpolated straight into the path, so 42 gives
            // ai-advisors/chat/42/history/. An Int carries no slashes, so the path shape stays
            // fixed.
            httpClient.get("ai-advisors/chat/$chatSessionId/history/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }

        // Same status mapping as getAdvisorTypes. Because this is a GET, the l branch emits the
        // exclusive-package event or NullMarker.
        return when {
            response.status.isSuccess() -> {
                try {
                    // Elements are decoded as ChatHistoryMessageDto in the order the server sent
                    // them; nothing here sorts or filters the list.
                    ApiResult.Success(response.body<List<ChatHistoryMessageDto>>())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure(NetworkError(e.message))
                }
            }
            response.status == HttpStatusCode.j -> {
                ApiResult.Failure(StringResult(parseErrorMessage(response)))
            }
            response.status == HttpStatusCode.l -> {
                // Only GET requests publish the parsed event
                if (response.request.method == HttpMethod.Get) {
                    val exclusivePackage = parseExclusivePackage(response)
                    emitter.events.tryEmit(exclusivePackage ?: NullMarker)
                }
                ApiResult.Failure(Empty)
            }
            response.status == HttpStatusCode.k -> {
                val rateLimitInfo = parseRateLimitInfo(response)
                ApiResult.Failure(rateLimitInfo)
            }
            response.status == HttpStatusCode.m -> {
                ApiResult.Failure(EmptyResult)
            }
            response.status.value >= 500 -> {
                ApiResult.Failure(ServerCode(response.status.value))
            }
            else -> {
                val errorMessage = parseErrorMessage(response)
                val dailyLimitEvent = if (response.status == HttpStatusCode.i) {
                    parseDailyLimitError(response)
                } else {
                    null
                }
                when {
                    // As in getAdvisorTypes, a parsed daily-limit event takes precedence, and the
                    // toast goes out only when there is none.
                    dailyLimitEvent != null -> {
                        emitter.events.tryEmit(dailyLimitEvent)
                    }
                    errorMessage != null -> {
                        emitter.events.tryEmit(Toast(errorMessage, true))
                    }
                }
                ApiResult.Failure(ApiFailure(errorMessage))
            }
        }
    }

    /**
     * POST /ai-advisors/chat/start/
     */
    suspend fun startChat(request: ChatStartRequest): ApiResult<ChatStartResponse> {
        // Request errors, cancellation and the status mapping follow getAdvisorTypes; a POST
        // publishes no package event.
        val response = try {
            httpClient.post {
                url("ai-advisors/chat/start/")
                contentType(ContentType.Application.Json)
                // The caller's request object is sent unchanged as the JSON body; this method adds
                // no fields of its own.
                setBody(request)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }

        return when {
            response.status.isSuccess() -> {
                try {
                    // A 2xx whose body fails to decode as ChatStartResponse still reports
                    // NetworkError, so Success always holds a fully decoded response.
                    ApiResult.Success(response.body<ChatStartResponse>())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure(NetworkError(e.message))
                }
            }
            response.status == HttpStatusCode.j -> ApiResult.Failure(StringResult(parseErrorMessage(response)))
            response.status == HttpStatusCode.l -> ApiResult.Failure(Empty)
            // As in the GET methods, the rate-limit parse result is returned directly as the
            // failure value.
            response.status == HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
            response.status == HttpStatusCode.m -> ApiResult.Failure(EmptyResult)
            // The code is preserved: a 500 that is none of the named statuses gives
            // ServerCode(500).
            response.status.value >= 500 -> ApiResult.Failure(ServerCode(response.status.value))
            else -> {
                val errorMessage = parseErrorMessage(response)
                // A daily limit (400) opens the upgrade gate; any other message is shown as a toast.
                val dailyLimitEvent = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                when {
                    dailyLimitEvent != null -> emitter.events.tryEmit(dailyLimitEvent)
                    errorMessage != null -> emitter.events.tryEmit(Toast(errorMessage, true))
                }
                // The caller receives the message even when it was already shown as a toast or
                // replaced by the daily-limit event.
                ApiResult.Failure(ApiFailure(errorMessage))
            }
        }
    }

    /**
     * POST /ai-advisors/chat/send/
     */
    suspend fun sendMessage(request: ChatSendMessageRequest): ApiResult<ChatSendMessageResponse> {
        // Request errors, cancellation and the status mapping follow getAdvisorTypes; a POST
        // publishes no package event.
        val response = try {
            httpClient.post {
                url("ai-advisors/chat/send/")
                contentType(ContentType.Application.Json)
                // The message request is serialized as JSON exactly as the caller built it.
                setBody(request)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return ApiResult.Failure(NoResult)
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }

        return when {
            response.status.isSuccess() -> {
                try {
                    // Decoding runs in its own try, so a 2xx with an unreadable body still ends as
                    // a Failure and never escapes as an exception.
                    ApiResult.Success(response.body<ChatSendMessageResponse>())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ApiResult.Failure(NetworkError(e.message))
                }
            }
            response.status == HttpStatusCode.j -> ApiResult.Failure(StringResult(parseErrorMessage(response)))
            response.status == HttpStatusCode.l -> ApiResult.Failure(Empty)
            // The rate-limit info parsed from the response is the failure value itself, unwrapped.
            response.status == HttpStatusCode.k -> ApiResult.Failure(parseRateLimitInfo(response))
            response.status == HttpStatusCode.m -> ApiResult.Failure(EmptyResult)
            // The raw server code survives into ServerCode, so callers can tell, for example, a
            // 502 from a 503.
            response.status.value >= 500 -> ApiResult.Failure(ServerCode(response.status.value))
            else -> {
                val errorMessage = parseErrorMessage(response)
                // A daily limit (400) opens the upgrade gate; any other message is shown as a toast.
                val dailyLimitEvent = if (response.status == HttpStatusCode.i) parseDailyLimitError(response) else null
                when {
                    dailyLimitEvent != null -> emitter.events.tryEmit(dailyLimitEvent)
                    errorMessage != null -> emitter.events.tryEmit(Toast(errorMessage, true))
                }
                // Every path through this else ends here, with the parsed message, possibly null,
                // wrapped in ApiFailure.
                ApiResult.Failure(ApiFailure(errorMessage))
            }
        }
    }
}
