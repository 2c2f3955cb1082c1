/*
 * Describes one emergency content item decoded from JSON, with snake_case keys mapped to camelCase
 * properties.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails without it; a missing slug, fileType or picture
 * decodes to null.
 */
@Serializable
data class EmergencyContentDto(
    val id: Int,
    val title: String = "",
    val slug: String? = null,
    @SerialName("file_type") val fileType: Int? = null,
    @SerialName("file_type_label") val fileTypeLabel: String = "",
    val picture: String? = null,
    @SerialName("is_premium") val isPremium: Boolean = false,
)
