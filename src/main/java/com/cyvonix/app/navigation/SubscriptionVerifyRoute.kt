/*
 * Serializable navigation destination that carries an authority string and a status string as its
 * arguments.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionVerifyRoute(
    val authority: String,
    val status: String,
)
