/*
 * Decodes an advisor type; only id is required, other fields default to empty or null.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AdvisorTypeDto(
    val id: Int,
    val name: String = "",
    val description: String = "",
    val subtitle: String? = null,
    val icon: String? = null,
)
