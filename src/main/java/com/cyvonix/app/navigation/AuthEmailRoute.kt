package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Sign-in by e-mail address. */
@Serializable
data object AuthEmailRoute
