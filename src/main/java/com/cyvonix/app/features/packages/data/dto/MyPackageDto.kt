package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `active` is the current package (or null). */
@Serializable
data class MyPackageDto(
    val active: UserPackageDto? = null,
    @SerialName("pending_completion") val pendingCompletion: UserPackageDto? = null
)
