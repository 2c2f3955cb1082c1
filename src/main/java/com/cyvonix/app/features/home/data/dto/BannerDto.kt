package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Home banners are shown by order; a banner without an image is left out, one without a link is
 * not tappable.
 */
@Serializable
data class BannerDto(
    val id: Int,
    val order: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    @SerialName("image") val imageUrl: String? = null,
    val link: String? = null,
)
