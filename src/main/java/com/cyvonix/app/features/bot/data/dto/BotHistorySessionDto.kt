package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ─── Сессия (диалог) ─────────────────────────────────────────────────────────
@Serializable
data class BotHistorySessionDto(
    val id: Int,
    val title: String? = null,
    @SerialName("is_closed") val isClosed: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("last_message_at") val lastMessageAt: String? = null
)
