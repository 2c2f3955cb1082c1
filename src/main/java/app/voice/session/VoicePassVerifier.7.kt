package app.voice.session

import app.auth2.ApiError
import app.auth2.ApiResult
import app.auth2.EmptyResult
import app.auth2.EmptyResult2
import app.auth2.Empty
import app.auth2.Failure
import app.auth2.ServerCode
import app.auth2.StringResult
import app.auth2.Success
import app.auth2.NoResult
import app.flow.FlowHolder
import app.flow.NullMarker
import app.flow.Toast
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.voice.data.dto.ResumableVoiceSessionDto
import kotlin.coroutines.cancellation.CancellationException

// Part of the class VoicePassVerifier: fetches the resumable voice session and turns the
// response, or any failure, into an ApiResult.
internal class VoicePassVerifier(
    private val apiClient: HttpClient,
    private val flowCoordinator: FlowHolder,
) {

    suspend fun fetchResumableSession(voiceAssistantType: Int? = null): ApiResult<ResumableVoiceSessionDto> {
        // Fixed for this call: error toasts are wanted, but all events are suppressed.
        val showToast = true
        // Because silent is true, none of the tryEmit branches below run; callers only see the
        // returned Failure.
        val silent = true
        val response: HttpResponse = try {
            apiClient.get {
                url("voice-assistants/sessions/resumable/")
                if (voiceAssistantType != null) parameter("voice_assistant_type", voiceAssistantType)
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic Exception catch so coroutine cancellation still
            // propagates instead of becoming an ApiError.
            throw e
        } catch (_: UnauthorizedException) {
            // Unauthorized and network I/O failures both map to NoResult rather than carrying a
            // message.
            return Failure(NoResult)
        } catch (_: java.io.IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(ApiError(e.message))
        }
        return when {
            response.status.isSuccess() -> try {
                // A 2xx whose body cannot be read as the DTO still fails, as ApiError.
                Success(response.body<ResumableVoiceSessionDto>())
            } catch (e: Exception) {
                Failure(ApiError(e.message))
            }
            response.status == HttpResponseStatus.Unauthorized -> Failure(StringResult(response.parseErrorMessage()))
            response.status == HttpResponseStatus.Forbidden -> {
                if (!silent && response.request.method == HttpMethod.Get) {
                    val extra = response.parseExclusivePackage()
                    flowCoordinator.channel.tryEmit(extra ?: NullMarker)
                }
                Failure(Empty)
            }
            response.status == HttpResponseStatus.NotFound ->
                Failure(response.parseRateLimitInfo())
            response.status == HttpResponseStatus.Gone -> Failure(EmptyResult)
            // Any status of 500 or more keeps its number, e.g. 503 gives ServerCode(503).
            response.status.value >= 500 -> Failure(ServerCode(response.status.value))
            else -> {
                val msg = response.parseErrorMessage()
                val extra = if (response.status == HttpResponseStatus.PaymentRequired) {
                    response.parseDailyLimitError()
                } else {
                    null
                }
                // A parsed daily-limit payload (only on 402) wins over the toast, so at most one
                // event is emitted.
                if (extra != null && !silent) {
                    flowCoordinator.channel.tryEmit(extra)
                } else if (showToast && !silent && msg != null) {
                    flowCoordinator.channel.tryEmit(Toast(msg, true))
                }
                Failure(EmptyResult2(msg))
            }
        }
    }

}
