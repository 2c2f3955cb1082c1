/*
 * Loads the active package's reminder time into a state flow and lets the screen change that time.
 * On start it saves the daily reminder as on with the time shown, then sends one StartedState
 * carrying whether the save worked. load runs from init and again on retry; start ignores calls
 * while a save is still running.
 */
package app.packages.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emergency.visit.PackageViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** State of the reminder setup screen (StartScreen). */
data class ReminderTimeUiState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val reminderTime: String = "20:00",
    val starting: Boolean = false,
)

/** Reminder setup: shows the active package's reminder time and turns the daily reminder on. */
class ReminderTimeViewModel(private val packages: PackageViewModel) : ViewModel() {
    private val mutableState = MutableStateFlow(ReminderTimeUiState())
    val state: StateFlow<ReminderTimeUiState> = mutableState.asStateFlow()

    /**
     * Received as a flow, each event goes to one collector only once; events sent while nothing
     * collects wait in the buffer.
     */
    private val startedChannel = Channel<StartedState>(Channel.BUFFERED)

    /**
     * One event per start: habitsNext says whether the reminder was saved (StartScreen passes it on as
     * "completed" through EventDispatcher).
     */
    val events: Flow<StartedState> = startedChannel.receiveAsFlow()

    init {
        load()
    }

    fun load() {
        mutableState.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            val pkg = packages.fetchPackage()
            // A null package marks the load as failed. An active package with no reminder time
            // keeps the current time, which starts as the 20:00 default.
            mutableState.update { s ->
                if (pkg == null) s.copy(loading = false, failed = true)
                else s.copy(loading = false, reminderTime = pkg.active?.reminder?.time ?: s.reminderTime)
            }
        }
    }

    fun setReminderTime(time: String) {
        mutableState.update { it.copy(reminderTime = time) }
    }

    fun start() {
        if (mutableState.value.starting) return
        mutableState.update { it.copy(starting = true) }
        viewModelScope.launch {
            val saved = packages.setReminder(true, mutableState.value.reminderTime, true)
            // starting is cleared before the event is sent, so the button works again even while
            // the event is still waiting to be collected.
            mutableState.update { it.copy(starting = false) }
            startedChannel.send(StartedState(saved))
        }
    }
}
