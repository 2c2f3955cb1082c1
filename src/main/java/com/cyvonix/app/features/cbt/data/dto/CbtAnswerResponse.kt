/*
 * Reply holding an optional next question and an optional final result; absent keys become null or
 * zero.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtAnswerResponse(
    val question: CbtQuestionDto? = null,
    val `final`: CbtFinalDto? = null,
    @SerialName("total_questions") val totalQuestions: Int = 0
)
