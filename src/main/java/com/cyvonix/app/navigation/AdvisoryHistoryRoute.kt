package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Past advisor and voice sessions. */
@Serializable
data object AdvisoryHistoryRoute
