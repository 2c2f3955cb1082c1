package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** The programs list. */
@Serializable
data object PackagesListRoute
