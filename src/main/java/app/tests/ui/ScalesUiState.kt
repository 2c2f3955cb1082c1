package app.tests.ui

import app.tests.scale.TestResultScale

/** UI state for the test result screen. */
data class ScalesUiState(
    val invalidToken: Boolean,
    val loading: Boolean,
    val failed: Boolean,
    val scales: List<TestResultScale>,
)
