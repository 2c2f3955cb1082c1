/*
 * One cancellation reason from the server; only id is required, and missing text fields default to
 * empty and flags to false.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageCancellationReasonDto(
    val id: Int,
    val code: String = "",
    val title: String = "",
    @SerialName("requires_text") val requiresText: Boolean = false,
    @SerialName("shows_support") val showsSupport: Boolean = false,
)
