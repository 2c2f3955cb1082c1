/*
 * Loads the habit report when created and keeps it in a StateFlow for the screen, restoring the
 * habit the current user last selected. The selection is stored in preferences under a per-user
 * key built from the session. load fetches the catalog report, resolves an id from it and the
 * stored value, then hands that id to applyReport. selectHabit goes straight to applyReport with
 * the report already on screen as fallback.
 */
package app.insights.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.auth2.Failure
import app.auth2.Success
import app.habits.remote.HabitRemoteSource
import app.prefs.PreferenceStore
import app.prefs.remove
import app.user.remote.Monitor

import com.cyvonix.app.features.habits.data.HabitReportDto

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HabitReportViewModel(
    internal val repository: HabitRemoteSource,
    internal val preferences: PreferenceStore,
    private val session: Monitor
) : ViewModel() {
    /**
     * Starts as loading so the screen shows progress before the first fetch returns.
     */
    internal val _state = MutableStateFlow(HabitUiState(loading = true))
    val state: StateFlow<HabitUiState> = _state
    /**
     * Holds only the coroutine from load; selectHabit launches are not kept here.
     */
    private var reportJob: Job? = null

    init {
        load()
    }

    /**
     * Returns null when there is no user or the key text is blank; for a phone "+98123" the key is
     * "report.habit.selected.0123".
     */
    internal fun selectedHabitKey(): String? {
        val user = session.userState.value ?: return null
        // Uses the email when there is no phone number; if both are missing the text is empty and
        // no key is made.
        val userKey = (user.phoneNumber?.replace("+98", "0") ?: user.email.orEmpty()).takeIf { it.isNotBlank() } ?: return null
        return "report.habit.selected.$userKey"
    }

    fun load() {
        // Cancelling the earlier run stops a slower, older fetch from overwriting newer state.
        reportJob?.cancel()
        _state.update { it.copy(loading = true, error = null) }
        reportJob = viewModelScope.launch {
            when (val result = repository.fetchReport(catalogId = null)) {
                is Failure -> _state.update { it.copy(loading = false, error = result.error) }
                is Success -> {
                    val selectedKey = selectedHabitKey()
                    // contains is checked first because getInt returns 0 for a missing key, which
                    // would look like a stored id.
                    val persistedSelectedId = selectedKey?.let { key ->
                        if (preferences.prefs.contains(key)) preferences.prefs.getInt(key, 0) else null
                    }
                    val selectedId = result.value.resolveSelectedItemId(persistedSelectedId)
                    val report = result.value
                    // With no id to show, the stored selection is dropped and the catalog report
                    // is shown as is.
                    if (selectedId == null) {
                        if (selectedKey != null) preferences.remove(selectedKey)
                        _state.value = HabitUiState(loading = false, report = report, error = null)
                        return@launch
                    }
                    // Passes the id as periodDays; allowEmptyRetry lets an empty result fall back
                    // once.
                    applyReport(periodDays = selectedId, fallbackReport = report, allowEmptyRetry = true)
                }
            }
        }
    }

    /**
     * report is kept on screen if fetching the chosen habit fails.
     */
    fun selectHabit(habitId: Int, report: HabitReportDto) {
        viewModelScope.launch {
            applyReport(periodDays = habitId, fallbackReport = report, allowEmptyRetry = true)
        }
    }
}
