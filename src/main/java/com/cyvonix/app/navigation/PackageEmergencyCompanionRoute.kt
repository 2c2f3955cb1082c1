/*
 * Serializable route that carries only the integer visit ID as its argument.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PackageEmergencyCompanionRoute(val visitId: Int)
