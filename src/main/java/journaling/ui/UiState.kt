package journaling.ui

import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto

/**
 * failed is set only when a fetch fails and no trend is loaded.
 */
internal data class UiState(
    public val period: Int,
    public val loading: Boolean,
    public val failed: Boolean,
    public val trend: JournalTrendDto?,
    public val generating: Boolean,
)
