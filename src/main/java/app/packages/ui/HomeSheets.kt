package app.packages.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.habit_chat_cta
import app.resources.habit_chat_hint
import app.resources.habit_done
import app.resources.habit_later
import app.resources.habit_or
import app.resources.see_all
import app.resources.task_open
import app.tasks.DailyTask
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource

/** The home screen's sheet for a pending [notice]; its button opens the task list through [onOpenTasks]. */
@Composable
fun PendingNoticeContent(notice: String, onOpenTasks: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(notice, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.bodyLarge)
        PrimaryButton(onClick = onOpenTasks, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.see_all))
        }
    }
}

/** The home screen's sheet for one daily [task]: its title and description, with the task's action and the task list. */
@Composable
fun TaskDetailContent(task: DailyTask, onComplete: () -> Unit, onOpenDetails: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(task.title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleLarge)
        if (task.description.isNotBlank()) {
            Text(task.description, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyLarge)
        }
        PrimaryButton(onClick = onComplete, modifier = Modifier.fillMaxWidth(), enabled = !task.completedToday) {
            Text(stringResource(Res.string.task_open))
        }
        TextButton(onClick = onOpenDetails, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.see_all))
        }
    }
}

/**
 * The home screen's sheet for one habit: [onLog] logs it as done today, [onDismiss] leaves it for later, and
 * [onChat] talks it over in the chat instead. The log button waits while the habit loads ([loading]) or is being
 * logged ([submitting]).
 */
@Composable
fun renderDetailRow(
    title: String,
    subtitle: String,
    loading: Boolean,
    submitting: Boolean,
    onDismiss: () -> Unit,
    onLog: () -> Unit,
    onChat: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleLarge)
        if (subtitle.isNotBlank()) {
            Text(subtitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyLarge)
        }
        PrimaryButton(onClick = onLog, modifier = Modifier.fillMaxWidth(), enabled = !loading, loading = submitting) {
            Text(stringResource(Res.string.habit_done))
        }
        SecondaryButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), text = stringResource(Res.string.habit_later))
        Text(stringResource(Res.string.habit_or), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyMedium)
        Text(stringResource(Res.string.habit_chat_hint), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyMedium)
        TextButton(onClick = onChat, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.habit_chat_cta))
        }
    }
}
