package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** First name entry after the first sign-in. */
@Serializable
data object AuthRegisterRoute
