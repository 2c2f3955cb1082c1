/*
 * Request body for cancelling a package: a required reason id, plus free text and habit ids that
 * default to empty.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PackageCancelRequest(
    val reason: Int,
    val text: String = "",
    @SerialName("keep_habit_ids") val keepHabitIds: List<Int> = emptyList(),
)
