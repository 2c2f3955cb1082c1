package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the tests list; current_page and total_pages drive the next-page check.
 */
@Serializable
data class TestsPageDto(
    val results: List<TestItemDto> = emptyList(),
    @SerialName("current_page") val currentPage: Int = 1,
    @SerialName("total_pages") val totalPages: Int = 1,
)
