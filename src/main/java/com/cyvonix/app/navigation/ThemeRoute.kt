package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Light or dark colours (a settings entry). */
@Serializable
data object ThemeRoute
