package app.scoring.ui2

import com.cyvonix.app.features.scoring.data.ScoringGuideItemDto

/**
 * On success, items are sorted by order.
 */
data class ItemsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val items: List<ScoringGuideItemDto>,
)
