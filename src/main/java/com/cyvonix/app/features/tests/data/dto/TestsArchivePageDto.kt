package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the user's past results, newest first.
 */
@Serializable
data class TestsArchivePageDto(
    val results: List<TestArchiveItemDto> = emptyList(),
    @SerialName("current_page") val currentPage: Int = 1,
    @SerialName("total_pages") val totalPages: Int = 1,
)
