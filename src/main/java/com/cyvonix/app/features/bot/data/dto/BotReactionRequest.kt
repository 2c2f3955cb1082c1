/*
 * Serializable body pairing a message version with a reaction, which may be null.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BotReactionRequest(
    val version: Int,
    val reaction: String?,
)
