/*
 * Holds one content entry decoded from JSON by kotlinx.serialization, with @SerialName mapping the
 * snake_case keys onto the Kotlin properties. Every field except id has a default, so a payload
 * that omits any other key still decodes, while a missing id fails decoding.
 */
package com.cyvonix.app.features.contents.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent package key leaves coursePackage null, and absent numeric or flag keys fall back to
 * 0.0 and false.
 */
@Serializable
data class ContentListItemDto(
    val id: Int,
    val title: String = "",
    val picture: String? = null,
    val duration: String? = null,
    @SerialName("is_premium")
    val isPremium: Boolean = false,
    @SerialName("is_package_exclusive")
    val isPackageExclusive: Boolean = false,
    @SerialName("package")
    val coursePackage: ContentPackageBadgeDto? = null,
    @SerialName("in_active_package")
    val inActivePackage: Boolean = false,
    @SerialName("file_type")
    val fileType: String = "",
    val writer: String = "",
    val slug: String = "",
    val categories: List<String> = emptyList(),
    val part: String? = null,
    @SerialName("rating_average")
    val ratingAverage: Double = 0.0,
    @SerialName("is_favorite")
    val isFavorite: Boolean = false,
    @SerialName("is_podcast")
    val isPodcast: Boolean = false,
)
