package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Habit choice of the active program. */
@Serializable
data object PackageHabitsRoute
