package app.scoring.ui2

/**
 * tasks are sorted by sortOrder. failed is only raised before the first successful load.
 */
data class PointsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val totalPoints: Int,
    val tasks: List<DailyTask>,
    val earnedToday: Int,
    val maxPointsToday: Int,
)
