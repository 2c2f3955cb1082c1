package app.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.packages.ui.DailyTaskRow

/** The daily tasks a task list shows, in order. */
data class TaskListState(val items: List<DailyTask>)

/** The row of the task at [index] of the [TaskListState] that [state] holds. */
@Composable
fun TaskListItem(state: MutableState<Any?>, index: Int) {
    val task = (state.value as TaskListState).items[index]
    DailyTaskRow(task, onOpen = {}, onCheckboxPositioned = {})
}
