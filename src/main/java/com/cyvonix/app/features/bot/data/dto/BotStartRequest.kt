package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of bot/start/: a conversation about a test result, or one opened from a source; both may be null.
 */
@Serializable
data class BotStartRequest(
    @SerialName("test_result_token") val testResultToken: String? = null,
    val source: String? = null,
)
