package app.packages.ui2

import app.auth2.ApiResult
import app.flow.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.Continuation

// The loads the habit picker's view model (PackageDetailViewModel) launches in its scope.

/** packages/habits/: the picker, its already selected habits marked; a failure sets failed. */
class HabitPickerLoadTask(private val viewModel: PackageDetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.fetchHabitPickers()) {
            is ApiResult.Success -> viewModel.mutableState.update { current ->
                current.copy(
                    loading = false,
                    picker = result.value,
                    selectedIds = result.value.habits.filter { it.isSelected }.map { it.habitId }.toSet(),
                )
            }
            is ApiResult.Failure -> viewModel.mutableState.update { it.copy(loading = false, failed = true) }
        }
    }
}

/** Shows [message] as a toast; [count], when given, fills its placeholder (the picker's limit). */
class HabitSelectionTask(
    private val count: Int?,
    private val message: StringResource,
    private val viewModel: PackageDetailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = if (count != null) getString(message, count) else getString(message)
        viewModel.tracker.events.tryEmit(Toast(text, false))
    }
}
