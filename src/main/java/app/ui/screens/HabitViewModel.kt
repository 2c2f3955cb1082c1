package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Success
import app.habits.remote.HabitRemoteSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Choosing habits: the catalog (recommended first) and the user's own habits. Two habits may be
 * picked besides those a package brings; saving replaces the user's habits on the backend.
 */
class HabitViewModel(
    val remoteSource: HabitRemoteSource,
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

    private val saved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val savedEvents: SharedFlow<Unit> = saved

    init {
        load()
    }

    fun load() {
        state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            val catalog = remoteSource.fetchCatalog()
            val mine = remoteSource.fetchMyHabits()
            if (catalog !is Success || mine !is Success) {
                state.update { it.copy(loading = false, failed = true) }
                return@launch
            }
            val habits = mine.value
            state.update { ui ->
                ui.copy(
                    loading = false,
                    recommended = catalog.value.filter { it.isRecommended },
                    catalog = catalog.value,
                    selectedCatalogIds = habits.filter { !it.isCustom }.map { it.habitId }.toSet(),
                    lockedCatalogIds = habits.filter { it.isLocked }.map { it.habitId }.toSet(),
                    packageHabitIds = habits.filter { it.isPackageHabit }.map { it.habitId }.toSet(),
                    customHabits = habits.filter { it.isCustom }.map { it.name },
                )
            }
        }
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
        val snapshot = state.value
        if (snapshot.saving) return
        state.update { it.copy(saving = true) }
        viewModelScope.launch {
            val result = remoteSource.replaceMyHabits(snapshot.selectedCatalogIds.toList(), ArrayList(snapshot.customHabits))
            state.update { it.copy(saving = false) }
            if (result is Success) saved.tryEmit(Unit)
        }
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
