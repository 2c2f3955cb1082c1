package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the key period_days; every request carries it.
 */
@Serializable
data class JournalTrendGenerateRequest(
    @SerialName("period_days") val periodDays: Int,
)
