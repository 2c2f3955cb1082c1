package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Contact page. */
@Serializable
data object ContactUsRoute
