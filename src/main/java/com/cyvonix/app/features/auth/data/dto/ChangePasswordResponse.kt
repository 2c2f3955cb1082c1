package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.Serializable

/**
 * Response from change-password endpoint.
 */
@Serializable
data class ChangePasswordResponse(
    val message: String? = null
)
