package app.account.delete

/**
 * Loading is cleared on both outcomes; failed is set only on failure.
 */
data class UiState(
    val loading: Boolean,
    val failed: Boolean,
    val items: List<FaqItem>,
)
