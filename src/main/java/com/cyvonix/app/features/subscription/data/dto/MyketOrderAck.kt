package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * پاسخ ack‑order با شکل `{ "ok": true }`.
 */
@Serializable
data class MyketOrderAck(
    @SerialName("ok") val ok: Boolean = false,
)
