/*
 * Serializable route holding one exerciseId, a separate type from the session route.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CbtTrendRoute(val exerciseId: Int)
