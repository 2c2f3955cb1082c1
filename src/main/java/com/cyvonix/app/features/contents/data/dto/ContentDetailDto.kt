/*
 * Holds one content item decoded from JSON with kotlinx.serialization. SerialName maps the
 * snake_case keys, and defaults let payloads that omit fields still decode, though id is required.
 * isPlayable combines the podcast flag, file and fileType into one answer.
 */
package com.cyvonix.app.features.contents.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentDetailDto(
    val id: Int,
    val title: String = "",
    val picture: String? = null,
    val description: String = "",
    val duration: String? = null,
    @SerialName("is_premium") val isPremium: Boolean = false,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
    @SerialName("package") val coursePackage: ContentPackageBadgeDto? = null,
    @SerialName("in_active_package") val inActivePackage: Boolean = false,
    @SerialName("file_type") val fileType: Int = 0,
    val file: String? = null,
    val text: String = "",
    val writer: String = "",
    @SerialName("rating_average") val ratingAverage: Double = 0.0,
    val slug: String = "",
    val categories: List<ContentCategoryDto> = emptyList(),
    @SerialName("is_favorite") val isFavorite: Boolean = false,
    @SerialName("is_podcast") val isPodcast: Boolean = false,
) {
    // Podcasts always count as playable; other content needs a file and a file type other than 2
    fun isPlayable(): Boolean {
        if (isPodcast) return true
        // A null, empty or whitespace-only file fails even with fileType 0; for example, file
        // "a.mp3" with fileType 2 gives false.
        return !file.isNullOrBlank() && fileType != 2
    }
}
