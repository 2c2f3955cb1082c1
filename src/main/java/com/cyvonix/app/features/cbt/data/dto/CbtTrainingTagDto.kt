/*
 * Serializable tag record: id is required, while a missing name decodes as empty.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CbtTrainingTagDto(
    val id: Int,
    val name: String = "",
)
