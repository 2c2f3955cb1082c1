/*
 * Draws the home screen's habits section in one of three separate composables: a failed load with
 * a retry, a card that invites the user to choose habits, or a titled list of the chosen habits
 * with today's status. The object holds no state; every tap goes back to the caller through the
 * callbacks. Colors, shapes and type come from the app theme's composition locals. The empty card
 * and each habit row share the same rounded card on the secondary container color.
 */
package app.packages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.habits_entry_subtitle
import app.resources.habits_entry_title
import app.resources.habits_load_failed
import app.resources.habits_manage
import app.resources.habits_section_title
import app.resources.habits_status_done
import app.resources.habits_status_pending
import app.resources.retry
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.habits.data.dto.MyHabitDto
import org.jetbrains.compose.resources.stringResource

/** The home screen's section of the habits the user chose: a failed load, none chosen yet, or the list. */
object MyHabitsContent {
    /**
     * The failed-load state: a message with a retry button that hands the retry back through
     * onRetry.
     */
    @Composable
    fun errorState(onRetry: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(Res.string.habits_load_failed), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyMedium)
            TextButton(onClick = onRetry) { Text(stringResource(Res.string.retry)) }
        }
    }

    /** No habit chosen yet: the card opens the habits to choose from through [onBrowse]. */
    @Composable
    fun emptyState(onBrowse: () -> Unit) {
        // Clip comes before background so the fill stays inside the rounded shape, and padding
        // comes after clickable so the whole card, padding included, takes the tap.
        Column(
            modifier = Modifier.fillMaxWidth().clip(LocalAppShapes.current.large)
                .background(LocalAppColors.current.secondary.container).clickable(onClick = onBrowse).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(stringResource(Res.string.habits_entry_title), color = LocalAppColors.current.secondary.content, style = LocalAppTypography.current.titleMedium)
            Text(stringResource(Res.string.habits_entry_subtitle), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyMedium)
        }
    }

    /** Each habit with today's status; one not done today opens its sheet through [onOpenHabit]. */
    @Composable
    fun habitList(habits: List<MyHabitDto>, onBrowse: () -> Unit, onOpenHabit: (MyHabitDto) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight(1f) gives the title all the width the manage button leaves, which pushes the
            // button to the row's end.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.habits_section_title),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.titleMedium,
                )
                // The manage button reuses onBrowse, so managing habits leads to the same place as
                // the empty card.
                TextButton(onClick = onBrowse) { Text(stringResource(Res.string.habits_manage)) }
            }
            // An empty list leaves only the header row.
            for (habit in habits) {
                // A habit already done today is drawn but not clickable, so its sheet cannot be
                // opened to log it a second time.
                Column(
                    modifier = Modifier.fillMaxWidth().clip(LocalAppShapes.current.large)
                        .background(LocalAppColors.current.secondary.container)
                        .clickable(enabled = !habit.isDoneToday) { onOpenHabit(habit) }.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(habit.name, color = LocalAppColors.current.secondary.content, style = LocalAppTypography.current.titleSmall)
                    // The status text and its color both follow isDoneToday: a done habit uses the
                    // primary content color, and a pending one uses the secondary text color.
                    Text(
                        stringResource(if (habit.isDoneToday) Res.string.habits_status_done else Res.string.habits_status_pending),
                        color = if (habit.isDoneToday) LocalAppColors.current.primary.content else LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.labelMedium,
                    )
                }
            }
        }
    }
}
