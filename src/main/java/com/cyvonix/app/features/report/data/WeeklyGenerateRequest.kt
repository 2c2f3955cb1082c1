/*
 * Serializes the period length in days under the JSON key period_days.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklyGenerateRequest(
    @SerialName("period_days") val periodDays: Int,
)
