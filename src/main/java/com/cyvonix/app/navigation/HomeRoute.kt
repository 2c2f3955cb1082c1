package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Home tab: the dashboard. */
@Serializable
data object HomeRoute
