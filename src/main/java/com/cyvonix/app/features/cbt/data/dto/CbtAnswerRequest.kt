/*
 * Pairs one answer string with its session and question ids, serialized under snake_case keys.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtAnswerRequest(
    @SerialName("session_id") val sessionId: Int,
    @SerialName("question_id") val questionId: Int,
    val answer: String
)
