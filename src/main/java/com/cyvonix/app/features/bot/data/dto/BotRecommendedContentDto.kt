/*
 * Content reference where only id is required; title defaults to empty and slug to null.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BotRecommendedContentDto(
    val id: Int,
    val title: String = "",
    val slug: String? = null,
)
