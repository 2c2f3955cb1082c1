/*
 * Calls onSelect once for every event the view model's events flow emits.
 */
package app.packages.ui2

internal class StateCollector(private val viewModel: PackageHabitPickerViewModel, private val onSelect: () -> Unit) {
    suspend fun run() {
        viewModel.events.flow.collect {
            onSelect()
        }
    }
}
