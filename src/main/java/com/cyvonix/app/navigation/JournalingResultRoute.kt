/*
 * Serializable route holding an analysisId; fromHistory stays false unless a caller sets it.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class JournalingResultRoute(
    val analysisId: Int,
    val fromHistory: Boolean = false,
)
