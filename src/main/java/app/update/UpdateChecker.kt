/*
 * Asks a remote endpoint whether an update exists for an app and version code. It decodes the JSON
 * reply into an UpdatePrompt and returns it only when it reports an update for that version;
 * otherwise it returns null.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.update

import com.cyvonix.app.core.updates.UpdatePrompt
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

object UpdateChecker {
    /**
     * Ignoring unknown keys lets extra server fields pass without failing decoding.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    suspend fun fetchUpdate(
        client: HttpClient,
        baseUrl: String,
        appId: String,
        versionCode: Long,
    ): UpdatePrompt? {
        // Trailing slashes are trimmed so the path joins with a single separator.
        val url = baseUrl.trimEnd('/').plus("/app-updates/$appId/")
        val response = client.get(url) {
            parameter("version_code", versionCode)
        }
        // A non-success status throws IllegalStateException instead of returning null.
        if (response.status.isSuccess().not()) {
            error("Update check HTTP ${response.status.value}")
        }

        val payload = response.bodyAsText(Charsets.UTF_8)
        val parsed = try {
            json.decodeFromString(UpdatePrompt.serializer(), payload)
        } catch (e: IllegalArgumentException) {
            null
        }
        return parsed?.takeIf { it.isUpdateAvailable(versionCode) }
    }
}
