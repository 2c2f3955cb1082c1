/*
 * Serializable body for verifying an OTP, where only otpCode is required and phone number, email
 * and name default to null.
 */
package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpRequest(
    @SerialName("phone_number") val phoneNumber: String? = null,
    val email: String? = null,
    val name: String? = null,
    @SerialName("otp_code") val otpCode: String
)
