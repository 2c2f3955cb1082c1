package app.tests.ui

/** UI state for the test result screen. */
data class ScalesUiState(
    val invalidToken: Boolean,
    val loading: Boolean,
    val failed: Boolean,
    val scales: List<ScaleListItem>,
)
