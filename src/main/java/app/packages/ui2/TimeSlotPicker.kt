/*
 * Renders a reminder card with an on/off switch and, while the reminder shows as on, a dropdown
 * for picking a time from half-hour slots. timeSlotRow keeps no state of its own. enabled and time
 * come from the caller, and changes go back through onEnabledChange and onTimeChange. timeSlotList
 * keeps only whether its menu is open. isBusy locks both the switch and the dropdown, while
 * alwaysEnabled hides the switch and keeps the time row visible.
 */
package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.reminder_off
import app.generated.resources.reminder_on
import app.generated.resources.reminder_time
import app.generated.resources.reminder_title
import app.icons.AppIcons
import app.theme.AppTheme
import app.theme.tokens.LocalAppColors
import app.theme.tokens.LocalAppShapes
import app.theme.tokens.LocalAppTypography
import app.util.formatTime
import org.jetbrains.compose.resources.stringResource

/**
 * Builds 33 strings from 07:00 to 23:00 in 30-minute steps, where slot i is 420 + 30·i minutes.
 * For example, i = 3 gives 510 minutes, hour 8, minute 30, "08:30", and i = 32 gives 1380 minutes,
 * "23:00".
 */
val timeSlots = (0..32).map { i ->
    val totalMinutes = 7 * 60 + i * 30
    // Hour and minute are both padded to two digits, so the strings compare in time order as plain
    // text, which the sort in timeSlotRow relies on.
    val hour = totalMinutes / 60
    val minute = totalMinutes % 60
    "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}

/**
 * With alwaysEnabled the row acts as on whatever enabled says, and no switch is drawn, so
 * onEnabledChange is never called from here.
 */
@Composable
fun timeSlotRow(
    enabled: Boolean,
    time: String,
    onEnabledChange: (Boolean) -> Unit,
    onTimeChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isBusy: Boolean,
    alwaysEnabled: Boolean = false,
) {
    // A time that is not one of the fixed slots is added to the choices
    val options = if (!timeSlots.contains(time)) (timeSlots + time).sorted() else timeSlots
    // showTime drives the badge colours, the status text and whether the time row appears, while
    // the switch itself still reflects enabled alone.
    val showTime = enabled || alwaysEnabled
    val shape = RoundedCornerShape(20.dp)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.surface)
            .border(1.dp, AppTheme.colors.surfaceVariant, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(if (showTime) AppTheme.colors.primary.light else AppTheme.colors.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.Reminder,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (showTime) AppTheme.colors.primary.main else AppTheme.colors.iconMuted,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = stringResource(Res.string.reminder_title),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = stringResource(if (showTime) Res.string.reminder_on else Res.string.reminder_off),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall,
                )
            }
            // Without the switch the header holds only the badge and the two texts.
            if (!alwaysEnabled) {
                Switch(
                    checked = enabled,
                    onCheckedChange = onEnabledChange,
                    enabled = !isBusy,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AppTheme.colors.surface,
                        checkedTrackColor = AppTheme.colors.primary.main,
                        checkedBorderColor = AppTheme.colors.primary.main,
                        uncheckedThumbColor = AppTheme.colors.switchThumb,
                        uncheckedTrackColor = AppTheme.colors.surfaceVariant,
                        uncheckedBorderColor = AppTheme.colors.outline,
                    ),
                )
            }
        }
        // Turning the reminder off removes the time row from composition, so the dropdown's
        // remembered open flag is dropped and the menu comes back closed.
        if (showTime) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppTheme.colors.surfaceVariant)
                    .padding(start = 14.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.reminder_time),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.bodyMedium,
                )
                // Passes the possibly extended options, so the current time is always one of the
                // choices.
                timeSlotList(options, time, !isBusy, onTimeChange)
            }
        }
    }
}

/**
 * Shows selectedTime as a clickable pill that opens a menu of slots. Picking one closes the menu
 * and then calls onSelect, but the shown value only changes when the caller passes a new
 * selectedTime.
 */
@Composable
fun timeSlotList(
    slots: List<String>,
    selectedTime: String,
    enabled: Boolean,
    onSelect: (String) -> Unit,
) {
    // Remembered per call site and lost whenever this composable leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Box {
        Row(
            modifier = Modifier
                .height(36.dp)
                .clip(LocalAppShapes.current.small)
                .background(LocalAppColors.current.surface)
                .clickable(enabled = enabled, role = Role.DropdownList, onClick = { expanded = true })
                .padding(start = 14.dp, end = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The pill shows formatTime of the raw value, while onSelect always receives the raw
            // slot string, not the formatted text.
            Text(
                text = formatTime(selectedTime),
                color = LocalAppColors.current.primary.dark,
                style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            Icon(
                imageVector = AppIcons.DropdownArrow,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = LocalAppColors.current.primary.dark,
            )
        }
        // The menu is capped at 320dp tall, and the 33 or more items scroll inside it.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.heightIn(max = 320.dp),
        ) {
            // Items follow the order of slots as given; the list is not sorted or deduplicated
            // here.
            slots.forEach { slot ->
                DropdownMenuItem(
                    text = { Text(formatTime(slot)) },
                    onClick = {
                        expanded = false
                        onSelect(slot)
                    },
                )
            }
        }
    }
}
