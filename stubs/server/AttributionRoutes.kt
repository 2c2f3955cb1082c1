// Stands in for the backend's install attribution: attribution/installs/.
package stub.server

import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallReportBody(
    @SerialName("install_id") val installId: String? = null,
    val channel: String? = null,
    val referrer: String = "",
    @SerialName("referrer_click_ts") val referrerClickTs: Long? = null,
    @SerialName("install_begin_ts") val installBeginTs: Long? = null,
    @SerialName("device_model") val deviceModel: String = "",
    @SerialName("os_version") val osVersion: String = "",
    @SerialName("app_version") val appVersion: String = "",
)

@Serializable
data class InstallReportReply(
    @SerialName("install_id") val installId: String,
    @SerialName("match_method") val matchMethod: String,
    @SerialName("user_linked") val userLinked: Boolean,
)

/** One reported install; a later report with a valid access token links it to that user. */
class InstallRecord(val report: InstallReportBody, val matchMethod: String, var userId: Int?)

fun Route.attributionRoutes(state: BackendState) {
    // Sign-in is optional. Matched by the store referrer when one is sent; reporting again keeps the first match.
    post("attribution/installs/") {
        val body = call.receiveJson<InstallReportBody>() ?: return@post
        val installId = body.installId?.trim()?.takeIf { it.isNotEmpty() }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "install_id is required.", "required")
        if (body.channel.isNullOrBlank()) return@post call.fail(HttpStatusCode.BadRequest, "channel is required.", "required")
        val user = call.request.headers[HttpHeaders.Authorization]
            ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.let { state.tokens.authenticate(it.substring(7).trim()).first }
        val record = state.installs.compute(installId) { _, old ->
            old ?: InstallRecord(body, if (body.referrer.isNotBlank()) "referrer" else "none", null)
        }!!
        if (user != null) record.userId = user.id
        state.log.print("install $installId (${body.channel}, matched by ${record.matchMethod}) reported" +
            (record.userId?.let { ", linked to user $it" } ?: ""))
        call.respond(InstallReportReply(installId, record.matchMethod, record.userId != null))
    }
}
