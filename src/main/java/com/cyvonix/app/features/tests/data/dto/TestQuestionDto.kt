/*
 * Carries one question's text, number, meta_description and TestChoiceDto choices. Absent keys
 * fall back to empty or zero defaults.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestQuestionDto(
    val text: String = "",
    val number: Int = 0,
    @SerialName("meta_description") val metaDescription: String = "",
    val choices: List<TestChoiceDto> = emptyList(),
)
