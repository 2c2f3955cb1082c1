/*
 * Serializable body with one required field, the user package Int, written under the user_package
 * key.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageCompletionSeenRequest(
    @SerialName("user_package") val userPackage: Int,
)
