package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

/** Shared-result page for a given share token. */
@Serializable
data class TestSharedResultRoute(val shareToken: String)
