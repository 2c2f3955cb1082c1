/*
 * Approach entry: id must be present, and a missing name decodes as empty.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TherapistApproachDto(
    val id: Int,
    val name: String = ""
)
