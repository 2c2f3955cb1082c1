package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** About page. */
@Serializable
data object AboutUsRoute
