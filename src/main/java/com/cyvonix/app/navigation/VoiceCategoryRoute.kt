/*
 * Serializable route whose category id and title both have defaults, so it can be built with no
 * arguments.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VoiceCategoryRoute(
    val categoryId: Int = 0,
    val title: String = "",
)
