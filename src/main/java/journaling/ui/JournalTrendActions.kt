package journaling.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The trend screen's actions on AnalysisLoadViewModel, which loads the trend through TrendLoader (GET analysis/trend/).

/** The periods the trend screen offers, in months of 30 days. */
val periodOptions = listOf(1, 3, 6)

/** Shows the trend of the last [months] months; picking the shown period changes nothing. */
fun AnalysisLoadViewModel.selectPeriod(months: Int) {
    val days = months * 30
    if (days == state.value.period) return
    state.update { it.copy(period = days, trend = null) }
    reload()
}

/** Asks for the AI analysis of the period shown (TrendAnalysisLoader, POST analysis/trend/generate/), then reloads the trend that carries it. */
fun AnalysisLoadViewModel.generate() {
    val current = state.value
    if (current.generating) return
    state.update { it.copy(generating = true) }
    viewModelScope.launch { TrendAnalysisLoader(this@generate, current).load() }
}
