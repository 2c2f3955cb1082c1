package journaling.ui

import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto

/**
 * failed is set only when a fetch fails and no trend is loaded.
 */
internal data class JournalUiState(
    @JvmField
    public val period: Int,
    public val loading: Boolean,
    public val failed: Boolean,
    @JvmField
    public val trend: JournalTrendDto?,
    public val generating: Boolean,
) {
    /** The period in months of 30 days, as the trend screen offers it. */
    val months: Int get() = period / 30

    companion object {
        /** copy$default as the compiled AnalysisLoadViewModel calls it: a set bit i of [mask] keeps field i. */
        @JvmStatic
        fun copy(state: JournalUiState, period: Int, loading: Boolean, failed: Boolean, trend: JournalTrendDto?, generating: Boolean, mask: Int) =
            state.copy(
                period = if (mask and 1 != 0) state.period else period,
                loading = if (mask and 2 != 0) state.loading else loading,
                failed = if (mask and 4 != 0) state.failed else failed,
                trend = if (mask and 8 != 0) state.trend else trend,
                generating = if (mask and 16 != 0) state.generating else generating,
            )
    }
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
