/*
 * Serializable route that needs both a session id and a title, since neither has a default.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VoiceSessionDetailRoute(val sessionId: Int, val title: String)
