package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.Serializable

/**
 * One score's average in the period against the period before; a side without journals is null.
 */
@Serializable
data class JournalTrendChangeDto(
    val key: String = "",
    val current: Double? = null,
    val previous: Double? = null,
    val delta: Double? = null,
)
