/*
 * Serializable route with one integer fileType, which defaults to -1 when no value is given.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ContentsRoute(val fileType: Int = -1)
