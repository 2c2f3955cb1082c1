package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** The user's notifications. */
@Serializable
data object NotificationsRoute
