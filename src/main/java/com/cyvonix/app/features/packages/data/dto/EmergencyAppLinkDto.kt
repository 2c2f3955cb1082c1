package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step's link into another part of the app: cbt, cbt_exercise (with exerciseId), journaling,
 * course_path, habits, contents, or content (with its content).
 */
@Serializable
data class EmergencyAppLinkDto(
    val type: String = "",
    @SerialName("exercise_id") val exerciseId: Int? = null,
    val content: EmergencyContentDto? = null,
)
