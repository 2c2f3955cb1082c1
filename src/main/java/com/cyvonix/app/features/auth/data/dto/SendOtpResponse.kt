/*
 * Serializable reply to an OTP send, in which each field becomes null when the payload omits it.
 */
package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpResponse(
    val message: String? = null,
    val identifier: String? = null,
    @SerialName("is_name_null") val isNameNull: Boolean? = null
)
