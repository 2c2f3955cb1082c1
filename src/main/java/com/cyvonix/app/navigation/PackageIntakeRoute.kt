package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Intake questions of the active program. */
@Serializable
data object PackageIntakeRoute
