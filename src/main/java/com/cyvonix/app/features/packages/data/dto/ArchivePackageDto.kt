package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

/**
 * The package an archived item (a journal, a CBT session) was done in; absent keys default.
 */
@Serializable
data class ArchivePackageDto(
    val id: Int = 0,
    val slug: String = "",
    val title: String = "",
)
