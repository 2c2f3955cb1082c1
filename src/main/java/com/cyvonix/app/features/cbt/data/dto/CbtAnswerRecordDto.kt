/*
 * Holds one recorded answer read from snake_case JSON keys; only id is required, so absent keys
 * fall back to null, zero or empty.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CbtAnswerRecordDto(
    val id: Int,
    @SerialName("question_text") val questionText: JsonElement? = null,
    @SerialName("question_order") val questionOrder: Int = 0,
    @SerialName("answer_text") val answerText: JsonElement? = null,
    @SerialName("answered_at") val answeredAt: String = ""
)
