/*
 * Serializable package record: id is required, while a missing slug or title decodes as empty.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CbtTrainingPackageDto(
    val id: Int,
    val slug: String = "",
    val title: String = "",
)
