/*
 * Request body that serializes the payment id under the payment_id key.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageVerifyRequest(@SerialName("payment_id") val paymentId: String)
