/*
 * Decodes a single status flag, which reads as false when the key is absent.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageStatusResponse(
    val status: Boolean = false,
)
