/*
 * Describes one CBT training decoded from JSON, with optional nested tag and package objects.
 */
package com.cyvonix.app.features.cbt.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent text becomes empty, absent objects and picture null, and the three
 * flags false.
 */
@Serializable
data class CbtTrainingDto(
    @SerialName("id") val id: Int,
    @SerialName("title") val title: String = "",
    @SerialName("description") val description: String = "",
    @SerialName("picture") val picture: String? = null,
    @SerialName("is_free") val isFree: Boolean = false,
    @SerialName("tag") val tag: CbtTrainingTagDto? = null,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
    @SerialName("package") val coursePackage: CbtTrainingPackageDto? = null,
    @SerialName("in_active_package") val inActivePackage: Boolean = false
)
