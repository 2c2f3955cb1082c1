/*
 * Serializable route that carries only the integer user package ID as its argument.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PackagePathHistoryRoute(val userPackageId: Int)
