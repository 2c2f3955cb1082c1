/*
 * Serializable scoring-guide entry whose defaults let absent JSON keys decode as empty or zero.
 */
package com.cyvonix.app.features.scoring.data

import kotlinx.serialization.Serializable

@Serializable
data class ScoringGuideItemDto(
    val slug: String = "",
    val order: Int = 0,
    val title: String = "",
    val description: String = "",
    val points: Int = 0,
)
