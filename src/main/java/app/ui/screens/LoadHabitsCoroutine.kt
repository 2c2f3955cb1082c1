/*
 * Fetches the result and the user's habits in sequence. It then writes both into the view model
 * state in a single update, splitting habits by kind and flags into id sets and a list of custom
 * names.
 */
package app.ui.screens

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/** Подгружает привычки и заполняет [HabitViewModel.state]; при сбое ставит [HabitsUiState.failed]. */
internal suspend fun HabitViewModel.loadHabits() {
    try {
        // If either call throws, state is left unchanged until the catch branch.
        val result = remote.loadResult()
        val habits = remote.loadHabits()
        _state.update { ui ->
            ui.copy(
                loading = false,
                failed = false,
                recommended = result.recommended,
                catalog = result.catalog,
                selectedCatalogIds = habits.filter { it.kind == HabitKind.CATALOG }.map { it.id }.toSet(),
                lockedCatalogIds = habits.filter { it.locked }.map { it.id }.toSet(),
                packageHabitIds = habits.filter { it.inPackage }.map { it.id }.toSet(),
                customHabits = habits.filter { it.kind == HabitKind.CUSTOM }.map { it.name }
            )
        }
    } catch (error: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate instead of being reported as a load
        // failure.
        throw error
    } catch (error: Throwable) {
        // Earlier lists stay as they were; only the loading and failed flags change.
        _state.update { it.copy(loading = false, failed = true) }
    }
}
