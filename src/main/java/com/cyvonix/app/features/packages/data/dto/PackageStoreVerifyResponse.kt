/*
 * Verification reply holding a message, a boolean status and an optional user package, each
 * defaulted when its JSON key is absent.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageStoreVerifyResponse(
    val message: String = "",
    val status: Boolean = false,
    @SerialName("user_package") val userPackage: UserPackageDto? = null,
)
