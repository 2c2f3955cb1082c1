/*
 * Serializable navigation route carrying an advisor type id and name as arguments.
 */
package com.cyvonix.app.navigation

import kotlinx.serialization.Serializable

@Serializable
data class AdvisoryChatRoute(
    val advisorTypeId: Int,
    val advisorName: String,
)
