/*
 * Decodes name, phone, username, avatar and an integer user field, each defaulting to null so that
 * absent keys still decode.
 */
package com.cyvonix.app.features.user.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserModifyResponseDto(
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val user: Int? = null,
)
