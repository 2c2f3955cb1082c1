package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for a package day item. Only [id] is required; every other field falls back
 * to its default when absent.
 */
@Serializable
data class PackageDayItemDto(
    val id: Int,
    @SerialName("item_type") val itemType: String = "",
    val title: String = "",
    val description: String = "",
    @SerialName("is_completed") val isCompleted: Boolean = false,
    @SerialName("completed_on_time") val completedOnTime: Boolean? = null,
    @SerialName("completed_on") val completedOn: String? = null,
    @SerialName("points_awarded") val pointsAwarded: Int = 0,
    @SerialName("cbt_exercise") val cbtExercise: PackageDayCbtDto? = null,
    @SerialName("journaling_prompt") val journalingPrompt: String = "",
    @SerialName("journaling_entries_left_today") val journalingEntriesLeftToday: Int? = null,
    @SerialName("cbt_attempts_left_today") val cbtAttemptsLeftToday: Int? = null,
    @SerialName("tracker_question") val trackerQuestion: PackageDayTrackerDto? = null,
    val content: PackageDayContentDto? = null,
    val test: PackageDayTestDto? = null,
    @SerialName("test_attempts_left_today") val testAttemptsLeftToday: Int? = null,
)
