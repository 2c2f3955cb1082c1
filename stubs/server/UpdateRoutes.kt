// Stands in for the backend's update check: app-updates/{appId}/?version_code=N.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app's update prompt; as a release (BackendState.appUpdates) its mode is worked out per request. */
@Serializable
data class UpdatePromptBody(
    @SerialName("mode") val mode: String = "none",
    @SerialName("latest_version_code") val latestVersionCode: Long = 0L,
    @SerialName("latest_version_name") val latestVersionName: String = "",
    @SerialName("minimum_version_code") val minimumVersionCode: Long? = null,
    @SerialName("title") val title: String = "",
    @SerialName("message") val message: String = "",
    @SerialName("optional_title") val optionalTitle: String = "",
    @SerialName("optional_message") val optionalMessage: String = "",
    @SerialName("update_button") val updateButton: String = "",
    @SerialName("later_button") val laterButton: String = "",
    @SerialName("release_notes") val releaseNotes: String = "",
    @SerialName("auto_update_button") val autoUpdateButton: String = "",
    @SerialName("auto_update_enabled_message") val autoUpdateEnabledMessage: String = "",
    @SerialName("auto_update_error_message") val autoUpdateErrorMessage: String = "",
    @SerialName("fallback_url") val fallbackUrl: String = "",
    @SerialName("download_url") val downloadUrl: String = "",
    @SerialName("update_error_message") val updateErrorMessage: String = "",
)

/** none when the app is current, mandatory below the release's minimum version, optional otherwise. */
fun promptFor(release: UpdatePromptBody, versionCode: Long): UpdatePromptBody = release.copy(
    mode = when {
        versionCode >= release.latestVersionCode -> "none"
        release.minimumVersionCode != null && versionCode < release.minimumVersionCode -> "mandatory"
        else -> "optional"
    },
)

/** The id the app checks its updates under: its package name. */
const val APP_ID = "com.cyvonix.app"

/**
 * The release -Dstub.update=MODE:VERSION_CODE:URL publishes for the app (MODE optional, or mandatory for every older
 * version; URL the https link its update button opens), e.g. optional:2:https://example.com/cyvonix.apk; none unset.
 */
fun releaseSetting(value: String?): UpdatePromptBody? {
    val (mode, code, url) = value?.split(":", limit = 3)?.takeIf { it.size == 3 } ?: return null
    val versionCode = requireNotNull(code.toLongOrNull()) { "stub.update: VERSION_CODE must be a whole number" }
    return UpdatePromptBody(
        latestVersionCode = versionCode,
        minimumVersionCode = versionCode.takeIf { mode == "mandatory" },
        title = "A new version of Cyvonix",
        message = "Version $versionCode of Cyvonix is ready to install.",
        updateButton = "Update",
        laterButton = "Later",
        downloadUrl = url,
    )
}

fun Route.updateRoutes(state: BackendState) {
    // Needs no sign-in. An app with no release on record is current.
    get("app-updates/{appId}/") {
        val appId = call.parameters["appId"].orEmpty()
        val versionCode = call.request.queryParameters["version_code"]?.toLongOrNull()
            ?: return@get call.fail(HttpStatusCode.BadRequest, "version_code must be a whole number.", "invalid")
        val prompt = state.appUpdates[appId]?.let { promptFor(it, versionCode) } ?: UpdatePromptBody(latestVersionCode = versionCode)
        state.log.print("update check: $appId at version $versionCode: ${prompt.mode}")
        call.respond(prompt)
    }
}
