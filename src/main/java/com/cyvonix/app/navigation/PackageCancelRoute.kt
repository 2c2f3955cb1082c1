package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Cancelling the active program. */
@Serializable
data object PackageCancelRoute
