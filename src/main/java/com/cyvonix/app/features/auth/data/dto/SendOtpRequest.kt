/*
 * Serializable OTP request body where phone number and email are both optional and default to
 * null.
 */
package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequest(
    @SerialName("phone_number") val phoneNumber: String? = null,
    val email: String? = null,
)
