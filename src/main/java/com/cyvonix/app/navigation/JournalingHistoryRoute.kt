package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Past journal analyses. */
@Serializable
data object JournalingHistoryRoute
