/*
 * Serializable login reply that carries access and refresh tokens, an optional message and
 * account-state flags.
 */
package com.cyvonix.app.features.auth.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing must_change_password field decodes as false, while a missing is_in_any_organization
 * stays null, which is distinct from false.
 */
@Serializable
data class EmployeeLoginResponse(
    val access: String,
    val refresh: String,
    val message: String? = null,
    @SerialName("must_change_password") val mustChangePassword: Boolean = false,
    @SerialName("is_in_any_organization") val isInAnyOrganization: Boolean? = null,
)
