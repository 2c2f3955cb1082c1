/*
 * Holds the habit picker screen's state, plus a copy helper whose bit mask picks, field by field,
 * the current value or the given one.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto

internal data class PackageHabitPickerUiState(
    val loading: Boolean,
    val failed: Boolean,
    val picker: PackageHabitPickerDto?,
    val selectedIds: Set<Int>,
    val saving: Boolean,
) {
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, picker=$picker, selectedIds=$selectedIds, saving=$saving)"

    companion object {
        /** copy in its compiled form, as the Java view model calls it: each set bit of [mask] keeps the current field. */
        @JvmStatic
        fun copy(
            state: PackageHabitPickerUiState,
            loading: Boolean,
            failed: Boolean,
            picker: PackageHabitPickerDto?,
            selectedIds: Set<Int>?,
            saving: Boolean,
            mask: Int,
        ): PackageHabitPickerUiState {
            // Bit n matches the nth constructor field. For example, mask 0b01001 keeps loading and
            // selectedIds and takes failed, picker and saving from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When bit 3 is clear, selectedIds must not be null, or the !! throws.
            return PackageHabitPickerUiState(
                if (keep(0)) state.loading else loading,
                if (keep(1)) state.failed else failed,
                if (keep(2)) state.picker else picker,
                if (keep(3)) state.selectedIds else selectedIds!!,
                if (keep(4)) state.saving else saving,
            )
        }
    }
}
