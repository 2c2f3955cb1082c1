/*
 * Serializable reply to OTP verification, in which decoding fails without access and refresh,
 * while the other fields default to null.
 */
package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpResponse(
    val access: String,
    val refresh: String,
    val message: String? = null,
    @SerialName("is_in_any_organization") val isInAnyOrganization: Boolean? = null
)
