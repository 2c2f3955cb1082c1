package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** The app's language (a settings entry). */
@Serializable
data object LanguageRoute
