/*
 * Serializable response holding one url string, which decoding requires because it has no default.
 */
package com.cyvonix.app.features.telegram

import kotlinx.serialization.Serializable

@Serializable
data class TelegramLinkResponse(
    val url: String,
)
