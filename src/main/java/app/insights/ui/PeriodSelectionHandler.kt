/*
 * Turns a UI callback value into view-model actions: kind 0 reads it as a period string and
 * reloads on change, any other kind selects the item it names.
 */
package app.insights.ui

import kotlinx.coroutines.flow.update

class PeriodSelectionHandler(private val viewModel: HabitViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Parses the period: "30" gives 30, any other number such as "14" gives 7, and
                // non-numeric text gives null, which is ignored.
                val days = (value as String).toIntOrNull()
                    ?.let { if (it == 30) 30 else 7 }
                // Re-picking the current period does nothing; only a real change clears the stale
                // report, selection and status before reloading.
                if (days != null && days != viewModel.state.value.periodDays) {
                    viewModel.state.update { it.copy(periodDays = days, report = null, status = null) }
                    viewModel.onItemSelected(null)
                    viewModel.reload()
                }
            }
            else -> {
                viewModel.onItemSelected(value as Int)
            }
        }
    }
}
