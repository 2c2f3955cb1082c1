package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Emergency box of the active program. */
@Serializable
data object PackageEmergencyRoute
