package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A roadmap banner without an image is not shown; action_type picks what a tap opens.
 */
@Serializable
data class RoadmapBannerDto(
    val title: String = "",
    val subtitle: String? = null,
    @SerialName("image") val imageUrl: String? = null,
    @SerialName("action_type") val actionType: String = "",
    @SerialName("target_id") val targetId: Int? = null,
    @SerialName("cbt_exercise_id") val cbtExerciseId: Int? = null,
    val link: String? = null,
)
