package journaling.ui

/**
 * Screen snapshot. The two limit flags drive the warning notice and the subscription dialog.
 */
data class UiState(
    val text: String,
    val submitting: Boolean,
    val dailyLimitReached: Boolean,
    val subscriptionRequired: Boolean,
)
