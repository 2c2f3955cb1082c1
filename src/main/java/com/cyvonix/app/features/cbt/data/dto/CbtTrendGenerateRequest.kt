/*
 * Request body with one field, periodDays, serialized under the JSON key period_days.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtTrendGenerateRequest(
    @SerialName("period_days") val periodDays: Int,
)
