/*
 * Holds an advisor type as serialized; a missing name decodes as empty.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChatSessionAdvisorTypeDto(
    val id: Int,
    val name: String = "",
)
