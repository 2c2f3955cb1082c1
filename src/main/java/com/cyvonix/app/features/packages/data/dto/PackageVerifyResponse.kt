/*
 * Serializable reply with a status flag, a message and an optional user package read from
 * user_package.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PackageVerifyResponse(
    val status: Boolean = false,
    val message: String = "",
    @SerialName("user_package") val userPackage: UserPackageDto? = null,
)
