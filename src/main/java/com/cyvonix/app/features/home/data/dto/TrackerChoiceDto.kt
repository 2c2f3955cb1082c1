/*
 * One answer option of a tracker question; only id is required.
 */
package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TrackerChoiceDto(
    val id: Int,
    val text: String = "",
    val image: String? = null,
)
