package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Journal trend analysis. */
@Serializable
data object JournalingTrendRoute
