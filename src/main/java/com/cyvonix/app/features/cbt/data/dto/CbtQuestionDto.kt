package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.Serializable

/**
 * A question of a CBT exercise; only id is required.
 */
@Serializable
data class CbtQuestionDto(
    val id: Int,
    val text: String? = null,
    val order: Int = 0,
)
