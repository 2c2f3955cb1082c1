package app.insights.ui

import androidx.lifecycle.ViewModel
import com.cyvonix.app.navigation.ReportRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** The report screen's state: the tab it opens on and the period, in days, of its weekly report. */
data class ReportScreenState(val selectedTab: Int, val remainingDays: Int)

/** The report screen (ReportRoute): opens on the route's tab and period; back is an event its host collects. */
class ReportScreenViewModel(route: ReportRoute = ReportRoute()) : ViewModel() {
    private val mutableState = MutableStateFlow(ReportScreenState(route.initialTab, route.initialPeriod))
    val state: StateFlow<ReportScreenState> = mutableState.asStateFlow()

    private val backs = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the user leaves the screen with its back button. */
    val backEvents: SharedFlow<Unit> = backs.asSharedFlow()

    fun onBack() {
        backs.tryEmit(Unit)
    }
}
