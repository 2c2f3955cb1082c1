/*
 * Serializable trainings page: the JSON key total_count fills totalCount, and absent fields decode
 * as an empty list or 0.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtTrainingsResponse(
    val trainings: List<CbtTrainingDto> = emptyList(),
    @SerialName("total_count") val totalCount: Int = 0,
)
