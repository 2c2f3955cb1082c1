/*
 * Describes one intake question; an absent question_type decodes as "single" and absent
 * is_required as true, but a missing id fails decoding.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeQuestionDto(
    val id: Int,
    val text: String = "",
    @SerialName("question_type")
    val questionType: String = "single",
    @SerialName("is_required")
    val isRequired: Boolean = true,
    @SerialName("help_text")
    val helpText: String = "",
    val choices: List<PackageIntakeChoiceDto> = emptyList(),
)
