/*
 * Serializable scale entry whose defaults let decoding succeed when JSON omits any field.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TestScaleDto(
    val key: String = "",
    val name: String = "",
    val description: String = "",
    val score: Double = 0.0,
    val results: List<TestScaleScoreDto> = emptyList()
)
