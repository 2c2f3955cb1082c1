package app.scoring.ui2

import com.cyvonix.app.features.scoring.data.DailyProgressTaskDto

/**
 * tasks are sorted by order. failed is only raised before the first successful load.
 */
data class PointsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val totalPoints: Int,
    val tasks: List<DailyProgressTaskDto>,
    val earnedToday: Int,
    val maxPointsToday: Int,
)
