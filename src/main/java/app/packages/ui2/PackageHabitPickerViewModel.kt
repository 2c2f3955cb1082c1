package app.packages.ui2

import androidx.lifecycle.viewModelScope
import app.resources.strings.PackageStrings3
import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

/** The habit picker's view model by the name its screen and jobs use: the compiled PackageDetailViewModel. */
typealias PackageHabitPickerViewModel = PackageDetailViewModel

/** What the habit picker tells its screen once: the selection was saved. */
sealed interface PackageHabitPickerEvent {
    data object HabitSaved : PackageHabitPickerEvent
}

/**
 * A tap on [option] (SwitchInvoker kind 20): a core habit is refused with a toast; a selected one is deselected;
 * an unavailable one is refused; at the picker's limit the limit toast shows instead of adding.
 */
fun PackageHabitPickerViewModel.toggle(option: PackageHabitOptionDto) {
    val picker = mutableState.value
    when {
        option.isCore -> submitSelection(PackageStrings3.habitsCoreToast.value as StringResource, null)
        option.id in picker.selectedIds -> mutableState.update { it.copy(selectedIds = it.selectedIds - option.id) }
        !option.isAvailable -> submitSelection(PackageStrings3.gateString23.value as StringResource, null)
        picker.selectedIds.size >= (picker.picker?.maxSelections ?: 0) ->
            submitSelection(PackageStrings3.gateString21.value as StringResource, picker.picker?.maxSelections ?: 0)
        else -> mutableState.update { it.copy(selectedIds = it.selectedIds + option.id) }
    }
}

/** Saves the selection shown, once at a time; the saving job clears saving and tells the screen. */
fun PackageHabitPickerViewModel.save() {
    val current = mutableState.value
    if (current.saving) return
    mutableState.update { it.copy(saving = true) }
    viewModelScope.launch { saveHabitSelection(current) }
}
