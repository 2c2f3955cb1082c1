/*
 * Declares the suspend calls the tests feature makes to list, open, submit and review tests, each
 * handing its DTO back inside ApiResult.
 */
package f5

import app.auth2.ApiResult
import com.cyvonix.app.features.tests.data.dto.TestDetailDto
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import com.cyvonix.app.features.tests.data.dto.TestResultHistoryDto
import com.cyvonix.app.features.tests.data.dto.TestTopicDto
import com.cyvonix.app.features.tests.data.dto.TestsArchivePageDto
import com.cyvonix.app.features.tests.data.dto.TestsPageDto

/**
 * The tests endpoints. Result and history requests take a result's share id.
 */
interface TestsRepository {
    /**
     * search may be null while ordering may not; topics is a Set, so no topic can be passed twice.
     */
    suspend fun loadTestsPage(
        page: Int,
        pageSize: Int,
        search: String?,
        ordering: String,
        topics: Set<String>,
    ): ApiResult<TestsPageDto>

    suspend fun loadArchivePage(page: Int): ApiResult<TestsArchivePageDto>

    suspend fun loadTestDetail(slug: String): ApiResult<TestDetailDto>

    /**
     * A Map keeps one answer per key, so a later answer for the same key replaces the earlier one.
     */
    suspend fun submitTest(slug: String, answers: Map<Int, Int>): ApiResult<TestResultDto>

    suspend fun loadResultHistory(slug: String): ApiResult<TestResultHistoryDto>

    suspend fun loadTopics(): ApiResult<List<TestTopicDto>>

    suspend fun loadTestResult(slug: String): ApiResult<TestResultDto>
}
