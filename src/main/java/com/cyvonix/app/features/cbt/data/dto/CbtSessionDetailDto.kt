package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One CBT session with its answers in question order; only id is required.
 */
@Serializable
data class CbtSessionDetailDto(
    val id: Int,
    @SerialName("exercise_id") val exerciseId: Int? = null,
    @SerialName("exercise_title") val exerciseTitle: String = "",
    @SerialName("exercise_description") val exerciseDescription: String = "",
    @SerialName("is_done") val isDone: Boolean? = null,
    @SerialName("started_at") val startedAt: String = "",
    @SerialName("completed_at") val completedAt: String? = null,
    val answers: List<CbtAnswerRecordDto> = emptyList(),
    @SerialName("final_response") val finalResponse: String? = null,
)
