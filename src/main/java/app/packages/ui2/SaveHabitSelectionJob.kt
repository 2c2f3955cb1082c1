/*
 * Sends the chosen habit ids to the data source, turns saving off whatever the result, and emits
 * HabitSaved only on Success.
 */
package app.packages.ui2

import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun PackageHabitPickerViewModel.saveHabitSelection(params: PackageHabitPickerUiState) {
    val result = dataSource.selectHabitPicker(params.selectedIds.toList())
    mutableState.update { s -> s.copy(saving = false) }
    if (result is Success) {
        mutableEvents.tryEmit(PackageHabitPickerEvent.HabitSaved)
    }
}
