/*
 * Describes a content item for a package day, decoded from snake_case JSON keys.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id; other absent keys fall back to empty strings, null or false.
 */
@Serializable
data class PackageDayContentDto(
    val id: Int,
    val title: String = "",
    val slug: String = "",
    @SerialName("file_type") val fileType: String = "",
    @SerialName("file_type_label") val fileTypeLabel: String = "",
    val picture: String? = null,
    @SerialName("is_premium") val isPremium: Boolean = false,
)
