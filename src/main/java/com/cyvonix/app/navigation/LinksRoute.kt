package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** The links the app sent the user (the profile's Links row). */
@Serializable
data object LinksRoute
