package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageHabitOptionDto
import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto

// The habit picker's fields by the names its screen and its tap handler (SwitchInvoker kind 20) read.

/** The most habits the week allows. */
val PackageHabitPickerDto.maxSelections: Int get() = maxCount

/** The fewest habits a selection needs. */
val PackageHabitPickerDto.minSelections: Int get() = minCount

/** A habit option's id: its habit's id. */
val PackageHabitOptionDto.id: Int get() = habitId
