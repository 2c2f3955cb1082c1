package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Saved contents. */
@Serializable
data object FavoritesRoute
