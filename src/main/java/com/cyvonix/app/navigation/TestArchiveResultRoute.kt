/*
 * Serializable navigation destination that passes a single share identifier string as its
 * argument.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TestArchiveResultRoute(val shareId: String)
