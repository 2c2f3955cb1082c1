package journaling.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.jalali.JalaliFormat
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.user.remote.Monitor
import com.cyvonix.app.features.journaling.data.dto.JournalingPromptTeaserDto
import com.cyvonix.app.features.user.data.dto.UserMeDto
import journaling.remote.JournalingRemoteSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** Whether a free user may still write a journal with an analysis (analysis/free-preview/). */
enum class PromptAvailability { Available, Used, Unavailable }

/** Where the journaling backdrop's gradient ends. */
val JournalingGradientEnd = Color(0x00FFFFFF)

/** A square tile of the journaling home: [icon] over [text]. */
@Composable
fun JournalingActionButton(text: String, icon: DrawableResource, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.size(72.dp).background(colors.secondary.light, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(36.dp))
        }
        Text(text = text, color = colors.textPrimary, style = LocalAppTypography.current.body)
    }
}

/** The journaling home: the user (a subscriber writes freely), the free prompt left and the course teasers. */
class JournalingHomeViewModel(
    private val repository: JournalingRemoteSource,
    monitor: Monitor,
) : ViewModel() {
    val user: StateFlow<UserMeDto?> = monitor.user
    private val _freePreview = MutableStateFlow<PromptAvailability?>(null)
    val freePreview: StateFlow<PromptAvailability?> = _freePreview
    private val _teasers = MutableStateFlow<List<JournalingPromptTeaserDto>>(emptyList())
    val teasers: StateFlow<List<JournalingPromptTeaserDto>> = _teasers

    init {
        viewModelScope.launch {
            // A failed fetch leaves the teasers empty, so the section stays hidden.
            val result = repository.fetchPromptTeasers()
            if (result is Success) _teasers.value = result.value.promptTeasers
        }
    }

    /** Asks again how much of the free prompt is left; each answer replaces the previous one. */
    fun refreshFreePreview() {
        viewModelScope.launch { _freePreview.value = resolvePromptAvailability(repository) }
    }
}

/** One row of the journal history. */
data class JournalHistoryEntry(val id: Int, val title: String?, val dateLabel: String, val badge: String?)

/** The history rows loaded so far; isInitialized turns true with the first answer. */
data class JournalHistoryState(
    val isInitialized: Boolean = false,
    val hasError: Boolean = false,
    val items: List<JournalHistoryEntry> = emptyList(),
)

/** Loads the pages of analysis/list/ one after another, following each page's next link. */
class JournalHistoryPaginator(private val viewModel: ViewModel, private val repository: JournalingRemoteSource) {
    private val _state = MutableStateFlow(JournalHistoryState())
    val state: StateFlow<JournalHistoryState> = _state
    private var next: String? = null
    private var ended = false
    private var loading = false

    /** Loads the next page; a failure keeps the rows loaded so far and sets hasError. */
    fun loadNext() {
        if (loading || ended) return
        loading = true
        viewModel.viewModelScope.launch {
            when (val result = repository.fetchAnalysisList(next)) {
                is Success -> {
                    val page = result.value
                    next = page.next
                    ended = page.next == null
                    val rows = page.results.map {
                        JournalHistoryEntry(it.id, it.title.ifBlank { null }, JalaliFormat.formatDate(it.createdAt), it.pkg?.title)
                    }
                    _state.update { JournalHistoryState(isInitialized = true, hasError = false, items = it.items + rows) }
                }
                is Failure -> _state.update { it.copy(isInitialized = true, hasError = true) }
            }
            loading = false
            // The history screen shows every entry, so the pages are read to the end.
            if (!ended && !_state.value.hasError) loadNext()
        }
    }
}

/** The journal history (analysis/list/). */
class JournalHistoryViewModel(repository: JournalingRemoteSource) : ViewModel() {
    val paginator = JournalHistoryPaginator(this, repository)

    init {
        paginator.loadNext()
    }

    fun retry() = paginator.loadNext()
}
