package app.tests.ui

import com.cyvonix.app.features.tests.data.dto.TestResultHistoryDto

/** The history of a result's test; null until it has loaded. */
data class ShareHistoryUiState(
    val history: TestResultHistoryDto?,
)
