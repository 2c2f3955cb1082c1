/*
 * Decodes a subscription group; only id is required, and absent plans become an empty list.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionGroupDto(
    val id: Int,
    val name: String = "",
    val plans: List<SubscriptionPlanDto> = emptyList()
)
