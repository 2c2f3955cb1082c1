package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One habit as the home sheet shows it before logging. */
@Serializable
data class HabitDetailDto(
    val id: Int,
    val title: String = "",
    val subtitle: String = "",
    @SerialName("is_done_today") val isDoneToday: Boolean = false,
)
