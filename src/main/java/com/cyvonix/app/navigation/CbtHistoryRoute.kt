package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Past CBT sessions. */
@Serializable
data object CbtHistoryRoute
