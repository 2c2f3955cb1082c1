package journaling.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.PaymentRequiredError
import app.auth2.Success
import app.flow.FlowHolder
import app.subscription.service.reportErrorEvent
import journaling.remote.JournalingRemoteSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The periods the trend screen offers, in months of 30 days. */
val periodOptions = listOf(1, 3, 6)

/**
 * The mood trend of the journals of the last [JournalUiState.period] days (GET analysis/trend/) and its AI analysis
 * (POST analysis/trend/generate/). Loading the 30 days starts at once.
 */
class JournalTrendViewModel(
    private val repository: JournalingRemoteSource,
    private val source: FlowHolder?,
) : ViewModel() {
    private val _state = MutableStateFlow(JournalUiState(30, true, false, null, false))
    internal val state: StateFlow<JournalUiState> = _state
    private var job: Job? = null

    init {
        load()
    }

    /** Reloads the trend of the period shown; a trend already loaded stays on screen meanwhile and on failure. */
    fun load() {
        val period = _state.value.period
        job?.cancel()
        _state.update { it.copy(loading = it.trend == null, failed = false) }
        job = viewModelScope.launch {
            when (val result = repository.fetchTrend(period)) {
                is Success -> _state.update { it.copy(loading = false, trend = result.value) }
                is Failure -> _state.update { it.copy(loading = false, failed = it.trend == null) }
            }
        }
    }

    /** Shows the trend of the last [months] months; picking the shown period changes nothing. */
    fun selectPeriod(months: Int) {
        val days = months * 30
        if (days == _state.value.period) return
        _state.update { it.copy(period = days, trend = null) }
        load()
    }

    /** Asks for the AI analysis of the period shown, then reloads the trend that carries it. */
    fun generate() {
        if (_state.value.generating) return
        _state.update { it.copy(generating = true) }
        val period = _state.value.period
        viewModelScope.launch {
            val result = repository.generateTrend(period)
            _state.update { it.copy(generating = false) }
            when (result) {
                is Success -> load()
                is Failure -> {
                    // A payment-required answer reloads, so the trend shows its locked state.
                    if (result.error is PaymentRequiredError) load()
                    source?.let { reportErrorEvent(it, result.error, null) }
                }
            }
        }
    }
}
