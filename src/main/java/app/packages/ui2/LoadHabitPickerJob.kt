/*
 * Loads the habit picker from the repository and folds it into the picker view model's state,
 * turning loading off on success and on failure.
 */
package app.packages.ui2

import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import kotlinx.coroutines.flow.update

internal suspend fun PackageHabitPickerViewModel.loadHabitPicker() {
    when (val result = repository.fetchHabitPickers()) {
        is Success -> {
            val picker = result.value
            // The first selection is every habit already selected plus every core habit, so
            // selected 1 and core 4 give {1, 4}.
            mutableState.update { s ->
                s.copy(
                    loading = false,
                    picker = picker,
                    selectedIds = picker.habits.filter { it.isSelected || it.isCore }
                        .map(PackageHabitOptionDto::habitId).toSet(),
                )
            }
        }

        is Failure -> mutableState.update { s -> s.copy(loading = false, failed = true) }
    }
}
