/*
 * Decodes a restore result; every field has a default, so missing keys give a false status and
 * zero counts.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoreRestoreResponse(
    val message: String = "",
    val status: Boolean = false,
    val restored: Int = 0,
    val failed: Int = 0
)
