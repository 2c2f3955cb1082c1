/*
 * Serializable request body that sends the chosen habit ids under the JSON key habit_ids.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageHabitsSelectRequest(
    @SerialName("habit_ids") val habitIds: List<String>,
)
