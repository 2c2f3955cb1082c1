/*
 * Serializable request body whose only field is the integer content.
 */
package com.cyvonix.app.features.contents.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRequest(
    val content: Int,
)
