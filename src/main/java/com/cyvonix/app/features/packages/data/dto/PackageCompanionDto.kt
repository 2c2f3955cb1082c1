/*
 * Serializable model of a package session's companion state, decoded with kotlinx.serialization;
 * SerialName maps the snake_case JSON keys to the properties.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only session is required; any other missing key decodes to its default, so mode becomes
 * companion, companion becomes null and canChangeCompanion becomes false.
 */
@Serializable
data class PackageCompanionDto(
    val session: Int,
    val mode: String = "companion",
    @SerialName("user_package") val userPackage: Int = 0,
    @SerialName("package_title") val packageTitle: String = "",
    @SerialName("companion_name") val companionName: String = "",
    @SerialName("companion_avatar") val companionAvatar: String? = null,
    val companion: Int? = null,
    @SerialName("can_change_companion") val canChangeCompanion: Boolean = false,
)
