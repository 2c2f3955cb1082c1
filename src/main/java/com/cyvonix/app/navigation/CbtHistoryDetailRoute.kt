/*
 * Serializable route data holding the single integer sessionId to pass along.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CbtHistoryDetailRoute(val sessionId: Int)
