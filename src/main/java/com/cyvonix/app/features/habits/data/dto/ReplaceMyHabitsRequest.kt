/*
 * Serializable request body sending catalog IDs and custom names as two JSON arrays.
 */
package com.cyvonix.app.features.habits.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so both must be supplied when building it.
 */
@Serializable
data class ReplaceMyHabitsRequest(
    @SerialName("catalog_ids")
    val catalogIds: List<String>,
    @SerialName("custom_names")
    val customNames: List<String>,
)
