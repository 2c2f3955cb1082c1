package app.voice.session

import com.cyvonix.app.features.voice.data.dto.VoiceAssistantCategoryDto
import app.auth2.AccessDenied
import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.NetworkError
import app.auth2.RejectedError
import app.auth2.RequestError
import app.auth2.ServerError
import app.auth2.Success
import app.auth2.Unavailable
import app.auth2.UnexpectedError
import app.flow.DefaultPackageGate
import app.flow.FlowHolder
import app.flow.Toast
import app.network.parseErrorMessage
import app.network.parseExclusivePackage
import app.network.parseRateLimitInfo
import app.network.parseUpgradeGate
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

class VoicePassVerifier(
    private val apiClient: m7.c,
    private val channel: FlowHolder,
) {

    suspend fun fetchCategories(): ApiResult<List<VoiceAssistantCategoryDto>> {
        // Both set: no gate or toast events are sent from this call
        val showErrorToast = true
        val silent = true

        val response = try {
            val request = A7.d().apply {
                A7.e.a(this, "voice-assistants/categories/")
                c(F7.w.b)
            }
            U.p(request, apiClient).j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: s7.W) {
            return Failure(NetworkError)
        } catch (e: IOException) {
            return Failure(NetworkError)
        } catch (e: Exception) {
            return Failure(UnexpectedError(e.message))
        }

        if (Z3.x.F(response.e())) {
            return try {
                // Element type information is optional; reading goes on without it
                val listType = try {
                    typeOf<List<VoiceAssistantCategoryDto>>()
                } catch (e: Throwable) {
                    null
                }
                val categories = response.l().a(T7.a(List::class, listType))
                Success(categories as List<VoiceAssistantCategoryDto>)
            } catch (e: Exception) {
                Failure(UnexpectedError(e.message))
            }
        }

        if (response.e() == F7.z.j) {
            val message = parseErrorMessage(response)
            return Failure(RejectedError(message))
        }

        if (response.e() == F7.z.l) {
            if (!silent && P3.a.D(response).U() == F7.w.b) {
                val gate = parseExclusivePackage(response) ?: DefaultPackageGate
                channel.events.q(gate)
            }
            return Failure(AccessDenied)
        }

        if (response.e() == F7.z.k) {
            return Failure(parseRateLimitInfo(response))
        }

        if (response.e() == F7.z.m) {
            return Failure(Unavailable)
        }

        // Codes matched above keep their own Failure type; any other code of 500 or more becomes
        // ServerError carrying it, so 502 gives ServerError(502).
        if (response.e().a >= 500) {
            return Failure(ServerError(response.e().a))
        }

        val message = parseErrorMessage(response)
        // Only the F7.z.i status is checked for an upgrade gate. A gate is sent instead of the
        // toast, and the message is returned either way.
        val upgradeGate = if (response.e() == F7.z.i) parseUpgradeGate(response) else null
        if (upgradeGate != null && !silent) {
            channel.events.q(upgradeGate)
        } else if (showErrorToast && !silent && message != null) {
            channel.events.q(Toast(message, true))
        }
        return Failure(RequestError(message))
    }

}
