/*
 * Serializable route keyed by a slug string with no default, so every caller must supply one.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PackageDetailRoute(val slug: String)
