/*
 * Serializable route data holding one integer exerciseId; equality compares only that id.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CbtSessionRoute(val exerciseId: Int)
