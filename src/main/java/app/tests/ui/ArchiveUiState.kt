/*
 * Immutable snapshot of the archive list: load and failure flags, archive items, and page
 * counters.
 */
package app.tests.ui

import com.cyvonix.app.features.tests.data.dto.TestArchiveItemDto

data class ArchiveUiState(
    val loading: Boolean,
    val failed: Boolean,
    val items: List<TestArchiveItemDto>,
    val page: Int,
    val totalPages: Int,
    val loadingMore: Boolean,
)
