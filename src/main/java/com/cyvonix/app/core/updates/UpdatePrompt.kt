/*
 * Holds an update prompt read through kotlinx.serialization, with defaults so that missing keys
 * fall back to a disabled, textless prompt. isUpdateAvailable gates showing it by checking the
 * mode, the version codes and the required texts in turn, and any failed check returns false.
 */
package com.cyvonix.app.core.updates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Update prompt configuration. [mode] is one of `"none"`, `"optional"` or `"mandatory"`.
 */
@Serializable
internal data class UpdatePrompt(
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
) {
    /**
     * Only the exact lowercase "mandatory" counts, so any other mode string reads as not
     * mandatory.
     */
    val isMandatory: Boolean get() = mode == "mandatory"

    /**
     * Returns true when this prompt describes a usable update newer than
     * [installedVersionCode]; version codes above 2,100,000,000 are rejected.
     */
    fun isUpdateAvailable(installedVersionCode: Long): Boolean {
        // The default "none" and any unknown mode both end here.
        if (mode != "optional" && mode != "mandatory") return false
        // With 42 installed, a latest of 42 returns false and 43 passes on.
        if (latestVersionCode <= installedVersionCode) return false
        if (latestVersionCode > 2_100_000_000L) return false
        // Blank defaults mean a prompt with any of these keys omitted is never shown.
        if (title.isBlank() || message.isBlank() || updateButton.isBlank()) return false
        // Only optional prompts need a dismiss label, since mandatory ones cannot be postponed.
        if (mode != "mandatory" && laterButton.isBlank()) return false
        if (mode == "mandatory") {
            // Mandatory updates need a minimum version between the installed and the latest one.
            val gate = minimumVersionCode ?: return false
            // With 10 installed and 20 latest, a gate of 10 or 21 fails, while 15 or 20 passes.
            if (gate <= installedVersionCode || gate > latestVersionCode) return false
        }
        return true
    }
}
