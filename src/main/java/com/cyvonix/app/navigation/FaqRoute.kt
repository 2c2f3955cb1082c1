package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Frequently asked questions. */
@Serializable
data object FaqRoute
