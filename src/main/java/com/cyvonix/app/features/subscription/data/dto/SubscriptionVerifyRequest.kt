/*
 * Serializable request body that carries an authority string and a status string for subscription
 * verification.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionVerifyRequest(
    val authority: String,
    val status: String,
)
