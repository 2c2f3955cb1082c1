package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** The settings: the profile's Settings row opens them. */
@Serializable
data object SettingsRoute
