/*
 * Carries a test entry linked to a package day, with fields mapped from snake_case JSON keys.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; missing keys fall back to an empty slug and name, no picture,
 * estimated_time 0 and non-premium.
 */
@Serializable
data class PackageDayTestDto(
    @SerialName("id")
    val id: Int,

    @SerialName("slug")
    val slug: String = "",

    @SerialName("name")
    val name: String = "",

    @SerialName("picture")
    val picture: String? = null,

    @SerialName("estimated_time")
    val estimatedTime: Int = 0,

    @SerialName("is_premium")
    val isPremium: Boolean = false
)
