/*
 * Serializable route with the same two optional fields: package day item and prompt.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class JournalingVoiceRoute(val packageDayItem: Int = 0, val prompt: String = "")
