/*
 * Serializable request body with a step number and text, plus an optional visit that defaults to
 * null.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class EmergencyUnsentRequest(val step: Int, val visit: Int? = null, val text: String)
