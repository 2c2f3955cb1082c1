/*
 * Serializable route holding a content slug; source falls back to "other" when omitted.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ContentDetailRoute(val slug: String, val source: String = "other")
