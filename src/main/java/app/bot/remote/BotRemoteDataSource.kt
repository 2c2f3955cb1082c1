package app.bot.remote

import app.auth2.ApiResult
import app.flow.FlowHolder
import app.subscription.service.apiCall
import app.subscription.service.jsonBody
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
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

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
        channel.apiCall { client.post("bot/start/") { jsonBody(BotStartRequest(testResultToken, source)) } }

    /** Sends a message; a quick reply goes as its own kind. */
    suspend fun continueBot(sessionId: Int, message: String, isQuickReply: Boolean): ApiResult<BotMessageDto> =
        channel.apiCall { client.post("bot/continue/") { jsonBody(BotContinueRequest(sessionId, message, if (isQuickReply) "quick_reply" else "text")) } }

    suspend fun getHistory(botId: Int? = null): ApiResult<List<BotHistorySessionDto>> =
        channel.apiCall { client.get("bot/history/") { if (botId != null) parameter("bot_id", botId) } }

    suspend fun getHistoryDetail(sessionId: Int): ApiResult<BotHistoryDetailDto> =
        channel.apiCall { client.get("bot/history/$sessionId/") }

    suspend fun deleteBot(sessionId: Int): ApiResult<Unit> =
        channel.apiCall { client.delete("bot/history/$sessionId/") }

    suspend fun getFeedbackConfig(): ApiResult<BotFeedbackConfigDto> =
        channel.apiCall { client.get("bot/feedback/config/") }

    /** like, dislike, or null to take the reaction back. */
    suspend fun postReaction(messageId: Int, version: Int, reaction: String?): ApiResult<BotFeedbackDto> =
        channel.apiCall { client.post("bot/messages/$messageId/reaction/") { jsonBody(BotReactionRequest(version, reaction)) } }

    suspend fun postDislikeDetails(messageId: Int, version: Int, reasonIds: List<Int>, comment: String): ApiResult<BotFeedbackDto> =
        channel.apiCall { client.post("bot/messages/$messageId/dislike/") { jsonBody(BotDislikeDetailsRequest(version, reasonIds, comment)) } }

    /** Asks for another version of a reply; the answer is the new version, selected. */
    suspend fun regenerateMessage(messageId: Int): ApiResult<BotMessageDto> =
        channel.apiCall { client.post("bot/messages/$messageId/regenerate/") }

    suspend fun selectVersion(messageId: Int, version: Int): ApiResult<BotMessageDto> =
        channel.apiCall { client.post("bot/messages/$messageId/select-version/") { jsonBody(BotVersionRequest(version)) } }

    /** Tells the backend a version was copied. */
    suspend fun copyMessage(messageId: Int, version: Int): ApiResult<Unit> =
        channel.apiCall { client.post("bot/messages/$messageId/copy/") { jsonBody(BotVersionRequest(version)) } }
}
