/*
 * Holds one roadmap step as decoded by kotlinx.serialization, with snake_case JSON keys mapped to
 * camelCase properties through SerialName.
 */
package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode without error.
 */
@Serializable
data class RoadmapStepDto(
    val module: String = "",
    val id: Int? = null,
    val position: Int = 0,
    @SerialName("is_done") val isDone: Boolean = false,
    @SerialName("done_at") val doneAt: String? = null,
    val title: String = "",
    val description: String? = null,
    val slug: String? = null,
    val picture: String? = null,
    @SerialName("benefit_description") val benefitDescription: String? = null,
    @SerialName("attempts_left") val attemptsLeft: Int? = null,
)
