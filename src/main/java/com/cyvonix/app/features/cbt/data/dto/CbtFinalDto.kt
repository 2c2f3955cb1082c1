/*
 * Holds the final response text, which defaults to empty when the key is absent.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CbtFinalDto(
    val response: String = ""
)
