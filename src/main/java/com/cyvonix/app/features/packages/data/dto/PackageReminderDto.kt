/*
 * Holds a package's reminder settings from JSON, mapping the is_set key to isSet and using the
 * defaults for any missing key.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageReminderDto(
    val enabled: Boolean = true,
    val time: String = "20:00",
    @SerialName("is_set") val isSet: Boolean = true,
)
