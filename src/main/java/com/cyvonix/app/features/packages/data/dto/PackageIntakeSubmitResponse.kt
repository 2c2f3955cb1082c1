/*
 * Reply to an intake submission; absent fields decode as false status, empty phase and null user
 * package.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeSubmitResponse(
    val status: Boolean = false,
    val phase: String = "",
    @SerialName("user_package")
    val userPackage: UserPackageDto? = null,
)
