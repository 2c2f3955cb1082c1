package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Daily habits. */
@Serializable
data object HabitsRoute
