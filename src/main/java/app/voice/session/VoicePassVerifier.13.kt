package app.voice.session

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
import app.network.error.ApiException
import app.network.http.HttpMethod
import app.network.http.ResponseStatus
import app.network.http.isSuccess
import app.network.parse.ResponseParser
import app.network.request.RequestBuilder
import app.network.request.RequestExecutor
import app.network.request.parameter
import app.network.request.setUrl
import app.network.response.HttpResponse
import app.network.response.request
import app.network.type.TypeInfo
import app.subscription.service.parseDailyLimitError
import app.subscription.service.parseErrorMessage
import app.subscription.service.parseExclusivePackage
import app.subscription.service.parseRateLimitInfo
import com.cyvonix.app.features.voice.data.dto.VoiceOptionsDto
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

// Loads the voices for an assistant type and turns the response into an API result.
class VoicePassVerifier(
    val apiClient: HttpClient,
    val channel: FlowHolder,
) {
    suspend fun fetchVoices(voiceAssistantType: Int): ApiResult<VoiceOptionsDto> {
        // Error events are only published when not silent; toasts also need showToast.
        val showToast = true
        // Because silent is true, no branch below emits an event; each one only returns a Failure.
        val silent = true
        val response: HttpResponse = try {
            val builder = RequestBuilder()
            builder.setUrl("voice-assistants/voices/")
            builder.parameter("voice_assistant_type", voiceAssistantType)
            builder.method = HttpMethod.Get
            RequestExecutor(builder, apiClient).execute()
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic Exception catch, or a cancelled
            // coroutine would return a Failure instead of stopping.
            throw e
        } catch (e: ApiException) {
            // ApiException and IOException both map to NoResult without their message. Any other
            // exception keeps its message in NetworkError.
            return Failure(NoResult)
        } catch (e: IOException) {
            return Failure(NoResult)
        } catch (e: Exception) {
            return Failure(NetworkError(e.message))
        }
        return if (!response.status.isSuccess()) {
            when (response.status) {
                ResponseStatus.UNAUTHORIZED -> Failure(StringResult(response.parseErrorMessage()))
                ResponseStatus.PAYMENT_REQUIRED -> {
                    // This request is always a GET, so here only silent decides whether the event
                    // is sent.
                    if (!silent && response.request.method == HttpMethod.Get) {
                        channel.events.tryEmit(response.parseExclusivePackage() ?: NullMarker)
                    }
                    Failure(Empty)
                }
                ResponseStatus.TOO_MANY_REQUESTS -> Failure(response.parseRateLimitInfo())
                ResponseStatus.NOT_FOUND -> Failure(EmptyResult)
                else -> {
                    // Any status of 500 or above maps to ServerCode without reading the body.
                    if (response.status.code >= 500) {
                        Failure(ServerCode(response.status.code))
                    } else {
                        val errorMessage = response.parseErrorMessage()
                        val dailyLimit = if (response.status == ResponseStatus.FORBIDDEN) response.parseDailyLimitError() else null
                        // A FORBIDDEN daily-limit error takes precedence over the toast, so at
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
                val parser: ResponseParser = response.parser
                val typeInfo = TypeInfo(
                    VoiceOptionsDto::class,
                    try {
                        typeOf<VoiceOptionsDto>()
                    } catch (e: Throwable) {
                        null
                    },
                )
                // A wrong result type throws here and becomes a NetworkError.
                val dto = parser.parse(typeInfo) as VoiceOptionsDto
                Success(dto)
            } catch (e: Exception) {
                Failure(NetworkError(e.message))
            }
        }
    }
}
