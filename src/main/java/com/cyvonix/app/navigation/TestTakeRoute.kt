package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Live test-taking session. */
@Serializable
data class TestTakeRoute(val slug: String)
