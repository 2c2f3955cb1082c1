/*
 * Badge for the object under a content entry's package key; decoding requires only id.
 */
package com.cyvonix.app.features.contents.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContentPackageBadgeDto(
    val id: Int,
    val slug: String = "",
    val title: String = "",
)
