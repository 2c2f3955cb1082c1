/*
 * Serializable route holding a user package id, which is zero when none is given.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PackageCompletionRoute(val userPackageId: Int = 0)
