/*
 * Question record in which only question_id is required, because missing question_text or answers
 * keys decode as an empty string or list.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CbtTrendQuestionDto(
    @SerialName("question_id") val questionId: Int,
    @SerialName("question_text") val questionText: String = "",
    @SerialName("answers") val answers: List<String> = emptyList(),
)
