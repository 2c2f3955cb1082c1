/*
 * Serializable verification result, where an absent message decodes as empty and an absent status
 * as false.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionVerifyResponse(
    val message: String = "",
    val status: Boolean = false,
)
