/*
 * Serializable route whose three string arguments are all nullable and default to null, so it can
 * be built with any of them missing.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ReservationVerifyRoute(
    val authority: String? = null,
    val status: String? = null,
    val paymentId: String? = null
)
