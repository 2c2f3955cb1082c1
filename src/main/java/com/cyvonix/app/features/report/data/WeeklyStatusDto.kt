/*
 * Holds a report period's status as decoded from JSON, with each SerialName mapping a snake_case
 * key onto a Kotlin property.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode without error; the three nullable fields
 * stay null when absent, which sets them apart from zero or false.
 */
@Serializable
data class WeeklyStatusDto(
    @SerialName("period_days") val periodDays: Int = 7,
    @SerialName("status") val status: String = "",
    @SerialName("week_label_fa") val weekLabelFa: String = "",
    @SerialName("period_label_fa") val periodLabelFa: String = "",
    @SerialName("is_first_report") val isFirstReport: Boolean = false,
    @SerialName("credit_cost") val creditCost: Int? = null,
    @SerialName("message_cost") val messageCost: Int? = null,
    @SerialName("has_enough_credit") val hasEnoughCredit: Boolean? = null,
    @SerialName("next_available_label_fa") val nextAvailableLabelFa: String = "",
    @SerialName("can_generate") val canGenerate: Boolean = false,
    @SerialName("weekly_id") val weeklyId: Int? = null,
)
