/*
 * Logout body holding the refresh value and an optional device_token that stays null unless
 * supplied.
 */
package com.cyvonix.app.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    val refresh: String,
    @SerialName("device_token") val deviceToken: String? = null,
)
