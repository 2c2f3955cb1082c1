package app.account.delete

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.DropdownItem
import app.ui.components.DropdownSelector
import app.ui.theme.LocalAppShapes
import com.cyvonix.app.features.subscription.data.dto.SubscriptionPlanDto
import java.time.OffsetDateTime

/**
 * A form field of the profile screens: [label] (with a star when [required]) over an outlined field, and
 * [errorText] under it in the error colour; [showCharCount] shows the length typed instead when there is no error.
 */
@Composable
fun AppOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    errorText: String?,
    required: Boolean = false,
    singleLine: Boolean = true,
    showCharCount: Boolean = true,
    shape: Shape = LocalAppShapes.current.medium,
    minHeight: Dp = 0.dp,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(if (required) "$label *" else label, color = colors.textSecondary, style = typography.labelMedium)
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().heightIn(min = minHeight),
            textStyle = typography.body,
            placeholder = { Text(placeholder, color = colors.textHint) },
            isError = errorText != null,
            singleLine = singleLine,
            shape = shape,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textPrimary,
                focusedBorderColor = colors.primary.main,
                unfocusedBorderColor = colors.border,
                errorBorderColor = colors.error.main,
            ),
        )
        if (errorText != null) {
            Text(errorText, color = colors.error.main, style = typography.labelSmall)
        } else if (showCharCount) {
            Text(value.length.toString(), color = colors.textMuted, style = typography.labelSmall)
        }
    }
}

/** A choice among [items] of the profile forms: [label] (starred when [required]), the selector, then [errorText]. */
@Composable
fun AppDropdown(
    items: List<DropdownItem>,
    selectedId: Int?,
    onSelect: (Int) -> Unit,
    label: String,
    errorText: String?,
    required: Boolean = false,
) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        DropdownSelector(items, selectedId, onSelect, Modifier.fillMaxWidth(), if (required) "$label *" else label)
        if (errorText != null) {
            Text(errorText, color = colors.error.main, style = LocalAppTypography.current.labelSmall)
        }
    }
}

/**
 * The time since [createdAt] (an ISO-8601 date-time from the server) as the platform words it ("5 minutes ago");
 * a text that is no date-time is shown as it is.
 */
fun formatRelativeTime(createdAt: String): String {
    val millis = runCatching { OffsetDateTime.parse(createdAt).toInstant().toEpochMilli() }.getOrNull() ?: return createdAt
    return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}

/** One plan of the subscription list: its name, what it gives and its price. */
@Composable
fun SubscriptionItem(item: SubscriptionPlanDto) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        Modifier.fillMaxWidth().clip(LocalAppShapes.current.medium).background(colors.surface).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(item.name, color = colors.textPrimary, style = typography.titleMedium)
        if (item.description.isNotBlank()) Text(item.description, color = colors.textSecondary, style = typography.bodySmall)
        Text(item.price, color = colors.primary.main, style = typography.labelLarge)
    }
}
