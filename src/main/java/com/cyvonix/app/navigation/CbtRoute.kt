package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** CBT exercises. */
@Serializable
data object CbtRoute
