/*
 * Category entry: id is required, and an absent name decodes as an empty string.
 */
package com.cyvonix.app.features.therapists.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TherapistCategoryDto(
    val id: Int,
    val name: String = ""
)
