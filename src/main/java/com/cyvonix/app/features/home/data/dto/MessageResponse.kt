package com.cyvonix.app.features.home.data.dto

import kotlinx.serialization.Serializable

/** A reply that carries only a message for the user. */
@Serializable
data class MessageResponse(
    val message: String = "",
)
