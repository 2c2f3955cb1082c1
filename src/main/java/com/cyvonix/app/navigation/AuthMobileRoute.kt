package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Sign-in by phone number. */
@Serializable
data object AuthMobileRoute
