/*
 * Response that wraps the selected companion under a companion key, decoded with the defaults of
 * PackageCompanionOptionDto.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageCompanionSelectResponse(val companion: PackageCompanionOptionDto)
