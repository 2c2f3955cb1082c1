/*
 * Holds a dated answer text for a session; session_id has no default, so a payload lacking it
 * fails to decode.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtTrendAnswerDto(
    @SerialName("session_id")
    val sessionId: Int,
    val date: String = "",
    @SerialName("answer_text")
    val answerText: String = "",
)
