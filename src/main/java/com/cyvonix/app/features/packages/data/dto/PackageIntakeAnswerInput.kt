/*
 * Serializable answer to one intake question, identified by an integer; choices and text may be
 * omitted when decoding.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeAnswerInput(
    val question: Int,
    val choices: List<PackageIntakeChoiceDto> = emptyList(),
    val text: String = "",
)
