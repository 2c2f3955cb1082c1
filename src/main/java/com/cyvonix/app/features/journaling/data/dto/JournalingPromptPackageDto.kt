/*
 * Decodes a prompt package's id, slug and title; missing fields default to zero or empty.
 */
package com.cyvonix.app.features.journaling.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class JournalingPromptPackageDto(
    val id: Int = 0,
    val slug: String = "",
    val title: String = "",
)
