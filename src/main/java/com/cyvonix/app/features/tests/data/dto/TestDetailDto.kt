/*
 * Holds a test's full detail decoded from JSON, with each nested question decoded as a
 * TestQuestionDto.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only picture may be null; other absent keys fall back to empty strings, zero estimated_time or
 * empty lists.
 */
@Serializable
data class TestDetailDto(
    val name: String = "",
    val description: String = "",
    val slug: String = "",
    val picture: String? = null,
    @SerialName("estimated_time") val estimatedTime: Int = 0,
    @SerialName("test_type") val testType: String = "",
    val tags: List<String> = emptyList(),
    val topics: List<String> = emptyList(),
    val questions: List<TestQuestionDto> = emptyList(),
)
