package app.bot.remote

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
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.bot.data.dto.BotContinueRequest
import com.cyvonix.app.features.bot.data.dto.BotDislikeDetailsRequest
import com.cyvonix.app.features.bot.data.dto.BotFeedbackConfigDto
import com.cyvonix.app.features.bot.data.dto.BotFeedbackDto
import com.cyvonix.app.features.bot.data.dto.BotHistoryDetailDto
import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto
import com.cyvonix.app.features.bot.data.dto.BotMessageDto
import com.cyvonix.app.features.bot.data.dto.BotReactionRequest
import com.cyvonix.app.features.bot.data.dto.BotStartRequest
import com.cyvonix.app.features.bot.data.dto.BotVersionRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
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

/**
 * The AI bot endpoints (bot/...). Each call returns an ApiResult and throws only on cancellation;
 * the statuses map as in the other remote sources: 401 StringResult, 402 the rate limit, 403 the
 * package gate (an event on GET), 404 EmptyResult, 5xx ServerCode, and any other status a
 * ClientError, with a daily limit (400) or else the message published as an event.
 */
class BotRemoteDataSource(
    private val client: HttpClient,
    private val channel: FlowHolder,
) {
    /** Opens a conversation, from a test result or a source when given; answers its first messages. */
    suspend fun startBot(testResultToken: String?, source: String?): ApiResult<List<BotMessageDto>> =
        call { client.post("bot/start/") { json(BotStartRequest(testResultToken, source)) } }

    /** Sends a message; a quick reply goes as its own kind. */
    suspend fun continueBot(sessionId: Int, message: String, isQuickReply: Boolean): ApiResult<BotMessageDto> =
        call { client.post("bot/continue/") { json(BotContinueRequest(sessionId, message, if (isQuickReply) "quick_reply" else "text")) } }

    suspend fun getHistory(botId: Int? = null): ApiResult<List<BotHistorySessionDto>> =
        call { client.get("bot/history/") { if (botId != null) parameter("bot_id", botId) } }

    suspend fun getHistoryDetail(sessionId: Int): ApiResult<BotHistoryDetailDto> =
        call { client.get("bot/history/$sessionId/") }

    suspend fun deleteBot(sessionId: Int): ApiResult<Unit> =
        call { client.delete("bot/history/$sessionId/") }

    suspend fun getFeedbackConfig(): ApiResult<BotFeedbackConfigDto> =
        call { client.get("bot/feedback/config/") }

    /** like, dislike, or null to take the reaction back. */
    suspend fun postReaction(messageId: Int, version: Int, reaction: String?): ApiResult<BotFeedbackDto> =
        call { client.post("bot/messages/$messageId/reaction/") { json(BotReactionRequest(version, reaction)) } }

    suspend fun postDislikeDetails(messageId: Int, version: Int, reasonIds: List<Int>, comment: String): ApiResult<BotFeedbackDto> =
        call { client.post("bot/messages/$messageId/dislike/") { json(BotDislikeDetailsRequest(version, reasonIds, comment)) } }

    /** Asks for another version of a reply; the answer is the new version, selected. */
    suspend fun regenerateMessage(messageId: Int): ApiResult<BotMessageDto> =
        call { client.post("bot/messages/$messageId/regenerate/") }

    suspend fun selectVersion(messageId: Int, version: Int): ApiResult<BotMessageDto> =
        call { client.post("bot/messages/$messageId/select-version/") { json(BotVersionRequest(version)) } }

    /** Tells the backend a version was copied. */
    suspend fun copyMessage(messageId: Int, version: Int): ApiResult<Unit> =
        call { client.post("bot/messages/$messageId/copy/") { json(BotVersionRequest(version)) } }

    private inline fun <reified T> HttpRequestBuilder.json(body: T) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    private suspend inline fun <reified T> call(send: () -> HttpResponse): ApiResult<T> {
        val response = try {
            send()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return ApiResult.Failure(NoResult)
        } catch (e: Exception) {
            return ApiResult.Failure(NetworkError(e.message))
        }
        val status = response.status
        return when {
            status.isSuccess() -> try {
                ApiResult.Success(if (T::class == Unit::class) Unit as T else response.body<T>())
            } catch (e: Exception) {
                ApiResult.Failure(NetworkError(e.message))
            }
            status == HttpStatusCode.Unauthorized -> ApiResult.Failure(StringResult(parseErrorMessage(response)))
            status == HttpStatusCode.Forbidden -> {
                if (response.request.method == HttpMethod.Get) channel.events.tryEmit(parseExclusivePackage(response) ?: NullMarker)
                ApiResult.Failure(Empty)
            }
            status == HttpStatusCode.PaymentRequired -> ApiResult.Failure(parseRateLimitInfo(response))
            status == HttpStatusCode.NotFound -> ApiResult.Failure(EmptyResult)
            status.value >= 500 -> ApiResult.Failure(ServerCode(status.value))
            else -> {
                val message = parseErrorMessage(response)
                val limit = if (status == HttpStatusCode.BadRequest) parseDailyLimitError(response) else null
                when {
                    limit != null -> channel.events.tryEmit(limit)
                    message != null -> channel.events.tryEmit(Toast(message, true))
                }
                ApiResult.Failure(ClientError(message))
            }
        }
    }
}
