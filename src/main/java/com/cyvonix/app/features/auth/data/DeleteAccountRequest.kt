/*
 * Request body sending the code as otp_code, plus a confirm flag that defaults to true.
 */
package com.cyvonix.app.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(
    @SerialName("otp_code") val otpCode: String,
    val confirm: Boolean = true,
)
