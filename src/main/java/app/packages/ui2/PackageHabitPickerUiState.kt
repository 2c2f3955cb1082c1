package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto

internal data class PackageHabitPickerUiState(
    val loading: Boolean,
    val failed: Boolean,
    val picker: PackageHabitPickerDto?,
    val selectedIds: Set<Int>,
    val saving: Boolean,
) {
    /**
     * Labelled UiState instead of the class name; every field is listed.
     */
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, picker=$picker, selectedIds=$selectedIds, saving=$saving)"
}
