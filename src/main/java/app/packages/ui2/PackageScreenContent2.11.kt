package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.strings.PackageStrings1
import app.resources.strings.PackageStrings2
import app.resources.strings.PackageStrings3
import app.resources.strings.localizeNumber
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.SwitchRow
import app.ui.components.genericAppCard
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.packages.data.dto.PackageRunHabitDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import org.jetbrains.compose.resources.stringResource

/*
 * Part of the package screen composables: the layout of the run-habits list,
 * the cancel preview, the summary card, the footer actions, the toggle section
 * and the bulleted line. Shared composable slots are declared here.
 */

// Shared composable content slots, assigned once when the screen content is set up.
lateinit var titleStyle: @Composable () -> Unit
lateinit var bodyStyle: @Composable () -> Unit
/**
 * Reading any of these slots before it is assigned throws UninitializedPropertyAccessException.
 * The cancel preview, footer and toggle section below read CardBackgroundColor,
 * footerButtonContent and InfoIcon.
 */
lateinit var CardBackgroundColor: @Composable () -> Unit
lateinit var captionStyle: @Composable () -> Unit
lateinit var InfoIcon: @Composable () -> Unit
lateinit var footerButtonContent: @Composable () -> Unit
lateinit var ActionSlot: @Composable () -> Unit
lateinit var extraSlot: @Composable () -> Unit
lateinit var subtitleStyle: @Composable () -> Unit
lateinit var trailingSlot: @Composable () -> Unit
lateinit var footerStyle: @Composable () -> Unit
lateinit var headerSlot: @Composable () -> Unit
lateinit var IconSlot: @Composable () -> Unit
lateinit var badgeSlot: @Composable () -> Unit

@Composable
fun RunHabitsSection(
    habits: List<PackageRunHabitDto>,
    showCheckmarks: Boolean,
    selected: Set<String>,
    onToggle: (PackageRunHabitDto) -> Unit
) {
    val shape = RoundedCornerShape(20.dp)
    // Clipping before background rounds the fill. The border reuses the same shape so the outline
    // follows it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            stringResource(
                if (showCheckmarks) PackageStrings1.runHabitsSelectTitle else PackageStrings1.runHabitsTitle
            ),
            color = LocalAppColors.current.brand.strong,
            style = LocalAppTypography.current.titleMedium
        )
        if (showCheckmarks) {
            Text(
                stringResource(PackageStrings1.runHabitsSelectHint),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium
            )
        }
        habits.forEach { habit ->
            val isSelected = habit.habitId in selected
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (showCheckmarks) {
                            // In selection mode the whole row is the toggle target, so tapping the
                            // name or the day count also flips the selection. The row reports
                            // itself as a checkbox for accessibility.
                            Modifier.toggleable(
                                value = isSelected,
                                role = Role.Checkbox,
                                onValueChange = { onToggle(habit) }
                            )
                        } else {
                            // A plain Modifier leaves the chain unchanged when rows are read-only.
                            Modifier
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showCheckmarks) {
                    // The listener is null so the checkbox only displays the state. The row's
                    // toggleable handles the tap, and a second handler would run onToggle twice
                    // for one tap.
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = LocalAppColors.current.brand.main,
                            uncheckedColor = LocalAppColors.current.controlBorder
                        )
                    )
                }
                // The text column takes the width left after the optional checkbox.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        habit.name,
                        color = LocalAppColors.current.primary.main,
                        style = LocalAppTypography.current.bodyLarge
                    )
                    Text(
                        stringResource(
                            PackageStrings1.runHabitDays,
                            localizeNumber(habit.daysDone.toString())
                        ),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.labelMedium
                    )
                }
            }
        }
    }
}

@Composable
fun CancelPreviewSection(
    state: PackageCancelPreviewDto,
    selected: Set<String>,
    onRetry: (PackageRunHabitDto) -> Unit,
    onClear: () -> Unit
) {
    TwoLineText(
        stringResource(PackageStrings2.cancelPreviewTitle),
        stringResource(PackageStrings2.cancelPreviewSubtitle)
    )
    RunningWithPills {
        // The cancel preview always lists habits in selection mode, and each tap passes that habit
        // to onRetry. The caller owns the selected set and must update it for the checkbox to
        // change.
        RunHabitsSection(state.habits, true, selected, onRetry)
    }
    genericAppCard(
        onClear,
        Modifier.fillMaxWidth(),
        containerColor = LocalAppColors.current.danger.main,
        content = CardBackgroundColor
    )
}

@Composable
fun PackageSummaryCard(habit: UserPackageDto, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    // clickable comes after clip so the ripple stays inside the rounded shape. It comes before
    // padding so the padded area is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.surface)
            .border(1.dp, LocalAppColors.current.outline, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(habit.definition.icon, 48.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                habit.definition.name,
                color = LocalAppColors.current.primary.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.j)
            )
            // Only the exact string "cancelled" gets the cancelled label. Any other status,
            // including unknown ones, is shown as completed.
            val status = if (habit.status == "cancelled") {
                stringResource(PackageStrings3.packagesRunStatusCancelled)
            } else stringResource(PackageStrings3.packagesRunStatusCompleted)
            var line = status
            // A cancelled package shows when it was cancelled, falling back to its end date when
            // cancelledAt is null. Every other status shows the end date.
            val timestamp = if (habit.status == "cancelled") {
                habit.cancelledAt ?: habit.endsOn
            } else habit.endsOn
            val formatted = PackageStatusFormatter.formatTimestamp(timestamp)
            // The separator and counter are added only when the formatter returns non-blank text,
            // so a missing or unformattable timestamp leaves the bare status instead of a trailing
            // " · ".
            if (!formatted.isBlank()) {
                line += " · " + stringResource(PackageStrings3.habitsCounter, formatted)
            }
            Text(
                line,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.labelMedium
            )
        }
        Text(
            stringResource(PackageStrings3.packagesHistoryViewPath),
            color = LocalAppColors.current.brand.main,
            style = LocalAppTypography.current.labelMedium.copy(fontWeight = FontWeight.j)
        )
    }
}

@Composable
fun PackageFooterActions(onPause: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(PackageStrings1.footerMessage),
            color = LocalAppColors.current.textMuted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.labelMedium
        )
        genericAppCard(
            onPause,
            Modifier.fillMaxWidth(),
            height = 44.dp,
            content = footerButtonContent
        )
    }
}

@Composable
fun ToggleSection(
    busy: Boolean,
    onCheckedChange: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(PackageStrings1.toggleMessage),
            color = LocalAppColors.current.textMuted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.labelMedium
        )
        // The switch is disabled while busy, so it cannot fire again during a pending change.
        SwitchRow(onCheckedChange, enabled = !busy, content = InfoIcon)
    }
}

@Composable
fun BulletedLine(text: String) {
    Text(
        "• $text",
        color = LocalAppColors.current.primary.main,
        style = LocalAppTypography.current.bodyMedium
    )
}
