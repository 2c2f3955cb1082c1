/*
 * Serializable Telegram connection settings whose snake_case JSON keys are mapped onto camelCase
 * properties by SerialName, and every field has a default, so any absent key still decodes.
 */
package com.cyvonix.app.features.telegram

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * fixedTime and currentSessionId default to null, and dayStart and dayEnd are plain time strings
 * that default to "09:00" and "21:00".
 */
@Serializable
data class TelegramConnection(
    val enabled: Boolean = false,
    val connected: Boolean = false,
    val blocked: Boolean = false,
    @SerialName("daily_enabled") val dailyEnabled: Boolean = false,
    @SerialName("fixed_time") val fixedTime: String? = null,
    @SerialName("day_start") val dayStart: String = "09:00",
    @SerialName("day_end") val dayEnd: String = "21:00",
    @SerialName("allow_fixed_time") val allowFixedTime: Boolean = true,
    @SerialName("current_session_id") val currentSessionId: Int? = null,
)
