package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Organisation sign-in with user name and password. */
@Serializable
data object AuthEmployeeLoginRoute
