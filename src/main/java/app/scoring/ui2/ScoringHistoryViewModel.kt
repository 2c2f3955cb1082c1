package app.scoring.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scoring.remote.ScoringRemoteSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The points tab: total points and today's tasks, reloaded on every resume of the screen. */
class ScoringHistoryViewModel(
    val remote: ScoringRemoteSource,
) : ViewModel() {
    val state = MutableStateFlow(
        PointsUiState(
            loading = true,
            failed = false,
            totalPoints = 0,
            tasks = emptyList(),
            earnedToday = 0,
            maxPointsToday = 0,
        )
    )

    // Set by the first successful load; later failures then keep the shown values.
    var loaded = false

    fun refresh() {
        viewModelScope.launch { pointsLoadCoroutine() }
    }
}
