/*
 * Serializable route with one flag, fromChat, which stays false unless the caller sets it.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PackageCompanionChooseRoute(val fromChat: Boolean = false)
