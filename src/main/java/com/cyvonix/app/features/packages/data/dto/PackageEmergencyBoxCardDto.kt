/*
 * Card text decoded from JSON, where an absent title or subtitle becomes empty.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageEmergencyBoxCardDto(
    val title: String = "",
    val subtitle: String = ""
)
