/*
 * Serializable route that carries a payment ID, kept as a string rather than a number.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PackageVerifyRoute(val paymentId: String)
