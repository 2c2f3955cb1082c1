/*
 * Current and best streak counts plus a frozen flag, where absent keys decode as zero or false.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageStreakDto(
    val current: Int = 0,
    val best: Int = 0,
    @SerialName("is_frozen") val isFrozen: Boolean = false,
)
