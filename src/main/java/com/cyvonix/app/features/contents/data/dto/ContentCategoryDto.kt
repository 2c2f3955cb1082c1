/*
 * Decoded JSON category; id is required, while name and slug default to empty.
 */
package com.cyvonix.app.features.contents.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContentCategoryDto(
    val id: Int,
    val name: String = "",
    val slug: String = "",
)
