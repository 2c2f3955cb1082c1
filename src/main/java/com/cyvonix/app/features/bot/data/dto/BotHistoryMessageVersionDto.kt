package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ─── Версия сообщения в истории бота ─────────────────────────────────────────
@Serializable
data class BotHistoryMessageVersionDto(
    val version: Int = 1,
    val message: String = "",
    val reaction: String? = null,
    @SerialName("dislike_reason_ids") val dislikeReasonIds: List<Int> = emptyList(),
    val comment: String = ""
)
