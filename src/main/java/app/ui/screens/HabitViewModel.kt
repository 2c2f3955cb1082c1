package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.ApiResult
import app.auth2.EmptyResult2
import app.auth2.Failure
import app.auth2.Success
import app.flow.FlowHolder
import app.flow.Toast
import app.habits.remote.HabitRemoteSource
import app.notification.NotificationPermissionManager
import com.cyvonix.app.features.habits.data.dto.HabitCatalogItemDto
import com.cyvonix.app.features.habits.data.dto.MyHabitDto
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Choosing habits: the catalog (recommended first) and the user's own habits. Two habits may be
 * picked besides those a package brings; saving replaces the user's habits on the backend.
 */
class HabitViewModel internal constructor(
    val remoteSource: HabitRemoteSource,
    private val messages: FlowHolder,
    internal val notificationPermissionManager: NotificationPermissionManager?,
) : ViewModel() {
    val state = MutableStateFlow(
        HabitsUiState(
            loading = true,
            failed = false,
            recommended = emptyList(),
            catalog = emptyList(),
            selectedCatalogIds = emptySet(),
            lockedCatalogIds = emptySet(),
            packageHabitIds = emptySet(),
            customHabits = emptyList(),
            customInput = null,
            saving = false,
            pendingRemoval = null,
        )
    )
    val uiState = state

    /** A save the backend took (SaveHabitsCoroutine sends it); the screens go on when it comes. */
    val events = Channel<HabitUiEvent>(Channel.BUFFERED)
    val savedEvents: Flow<HabitUiEvent> = events.receiveAsFlow()

    init {
        load()
    }

    // The names LoadHabitsCoroutine reads.
    internal val _state get() = state
    internal val remote get() = remoteSource

    fun load() {
        state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { loadHabits() }
    }

    /** Picks or drops a catalog habit; a pick beyond the two allowed, or of a locked habit, is ignored. */
    fun toggle(catalogId: Int) {
        state.update { ui ->
            when {
                catalogId in ui.lockedCatalogIds -> ui
                catalogId in ui.selectedCatalogIds -> ui.copy(selectedCatalogIds = ui.selectedCatalogIds - catalogId)
                ui.customHabits.size + (ui.selectedCatalogIds - ui.packageHabitIds).size >= MAX_HABITS -> ui
                else -> ui.copy(selectedCatalogIds = ui.selectedCatalogIds + catalogId)
            }
        }
    }

    fun save() {
        if (state.value.saving) return
        state.update { it.copy(saving = true) }
        viewModelScope.launch(block = SaveHabitsCoroutine(this))
    }

    fun showError(message: String) {
        messages.events.tryEmit(Toast(message, true))
    }

    /** Drops the habit waiting in [HabitsUiState.pendingRemoval] from the picks. */
    fun confirmRemoval() {
        state.update { ui ->
            when (val habit = ui.pendingRemoval) {
                is CustomHabit -> ui.copy(customHabits = ui.customHabits - habit.name, pendingRemoval = null)
                is CatalogHabit -> ui.copy(selectedCatalogIds = ui.selectedCatalogIds - habit.id, pendingRemoval = null)
                null -> ui
            }
        }
    }

    /** Keeps the habit waiting in [HabitsUiState.pendingRemoval]. */
    fun dismissRemoval() {
        state.update { it.copy(pendingRemoval = null) }
    }

    private companion object {
        const val MAX_HABITS = 2
    }
}

sealed interface HabitUiEvent {
    data object CompleteOnboarding : HabitUiEvent
}

/** How a save ended; [SaveFailed.message] is the backend's message, already shown by the remote source (null: none). */
sealed interface SaveOutcome {
    data object Saved : SaveOutcome

    data class SaveFailed(val message: String?) : SaveOutcome
}

/** Replaces the user's habits (PUT habits/my/) for SaveHabitsCoroutine. */
suspend fun HabitRemoteSource.save(selectedCatalogIds: List<Int>, customHabits: List<String>): SaveOutcome =
    when (val result = replaceMyHabits(selectedCatalogIds, ArrayList(customHabits))) {
        is Success -> SaveOutcome.Saved
        is Failure -> SaveOutcome.SaveFailed((result.error as? EmptyResult2)?.message)
    }

/** The catalog as LoadHabitsCoroutine reads it: all of it, and its recommended habits. */
class HabitCatalog(val catalog: List<HabitCatalogItemDto>) {
    val recommended = catalog.filter { it.isRecommended }
}

enum class HabitKind { CATALOG, CUSTOM }

// MyHabitDto's fields under the names LoadHabitsCoroutine reads.
internal val MyHabitDto.kind get() = if (isCustom) HabitKind.CUSTOM else HabitKind.CATALOG
internal val MyHabitDto.locked get() = isLocked
internal val MyHabitDto.inPackage get() = isPackageHabit
internal val MyHabitDto.id get() = habitId

/** The catalog (GET habits/catalog/) for LoadHabitsCoroutine, which takes a failure as thrown. */
suspend fun HabitRemoteSource.loadResult() = HabitCatalog(fetchCatalog().orThrow())

/** The user's habits (GET habits/my/) for LoadHabitsCoroutine, which takes a failure as thrown. */
suspend fun HabitRemoteSource.loadHabits() = fetchMyHabits().orThrow()

private fun <T> ApiResult<T>.orThrow(): T = when (this) {
    is Success -> value
    is Failure -> throw IOException(error.toString())
}
