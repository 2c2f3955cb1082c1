/*
 * Wraps a list of store purchases as the JSON body of a restore request.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class StoreRestoreRequest(
    val purchases: List<StorePurchaseDto>
)
