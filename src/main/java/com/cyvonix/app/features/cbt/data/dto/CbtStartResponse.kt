/*
 * Pairs a CBT session id with a question DTO decoded from JSON.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * totalQuestions defaults to 0 when absent.
 */
@Serializable
data class CbtStartResponse(
    @SerialName("session_id") val sessionId: Int,
    @SerialName("question") val question: CbtQuestionDto,
    @SerialName("total_questions") val totalQuestions: Int = 0
)
