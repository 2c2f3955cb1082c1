/*
 * Holds one immutable snapshot of the test-list screen. PackageMode and the loader objects replace
 * it with copy inside StateFlow.update instead of changing fields.
 */
package app.tests.ui

import com.cyvonix.app.features.tests.data.dto.TestItemDto
import com.cyvonix.app.features.tests.data.dto.TestTopicDto

object Search {
    data class UiState(
        val query: String,
        val ordering: String,
        val selectedTopicIds: Set<String>,
        val topics: List<TestTopicDto>,
        val loading: Boolean,
        val failed: Boolean,
        val items: List<TestItemDto>,
        val page: Int,
        val totalPages: Int,
        val loadingMore: Boolean
    )

}
