package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Companion chat of the active program. */
@Serializable
data object PackageCompanionRoute
