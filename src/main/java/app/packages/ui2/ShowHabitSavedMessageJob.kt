/*
 * Builds toast text from a string resource, passing the count through toPersianDigits as its
 * argument when a count is given, and emits it on the tracker's events.
 */
package app.packages.ui2

import app.flow.Toast
import app.subscription.service.toPersianDigits
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

internal suspend fun PackageHabitPickerViewModel.showHabitSavedMessage(count: Int?, resource: StringResource) {
    val message = if (count == null) {
        getString(resource)
    } else {
        getString(resource, toPersianDigits(count.toString()))
    }
    tracker.events.tryEmit(Toast(message, showIcon = true))
}
