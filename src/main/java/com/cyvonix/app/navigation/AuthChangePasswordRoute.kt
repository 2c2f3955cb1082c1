package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Password change of an organisation account. */
@Serializable
data object AuthChangePasswordRoute
