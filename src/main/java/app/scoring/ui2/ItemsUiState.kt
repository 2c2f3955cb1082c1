package app.scoring.ui2

/**
 * On success, items are sorted by orderNo.
 */
data class ItemsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val items: List<ScoringItem>,
)
