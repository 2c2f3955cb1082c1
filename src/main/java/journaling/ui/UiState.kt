package journaling.ui

import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto

/**
 * failed is set only when a fetch fails and no trend is loaded.
 */
internal data class JournalUiState(
    public val period: Int,
    public val loading: Boolean,
    public val failed: Boolean,
    public val trend: JournalTrendDto?,
    public val generating: Boolean,
) {
    /** The period in months of 30 days, as the trend screen offers it. */
    val months: Int get() = period / 30
}

/**
 * Screen snapshot. The two limit flags drive the warning notice and the subscription dialog.
 */
data class UiState(
    val text: String,
    val submitting: Boolean,
    val dailyLimitReached: Boolean,
    val subscriptionRequired: Boolean,
)
