/*
 * Composable building blocks for the packages screen: a list item wrapping PackagePathCard, the
 * body of an action sheet, and a card for a Telegram connection. None of them keeps state of its
 * own. Callers pass State and MutableState holders in, which are read during composition and
 * written back through callbacks, so any composable sharing those holders recomposes on change.
 * The Telegram card reads busy and loading flags from ConnectionState and sends user actions to
 * SessionViewModel's refresh, connect, daily, saveTime and resetTime.
 */
package app.packages.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.packages.ui.path.PackagePathCard
import app.resources.strings.Res
import app.resources.strings.sheet_description
import app.resources.strings.sheet_dismiss
import app.resources.strings.sheet_message_default
import app.resources.strings.sheet_message_named
import app.resources.strings.sheet_primary_action
import app.resources.strings.sheet_secondary_action
import app.resources.strings.sheet_single_action
import app.resources.strings.sheet_title
import app.session.ConnectionState
import app.session.SessionViewModel
import app.text.LocalAppColors
import app.text.LocalAppTypography
import app.ui.components.AppPrimaryButton
import app.ui.components.AppSecondaryButton
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import com.cyvonix.app.features.telegram.TelegramConnection
import org.jetbrains.compose.resources.stringResource

/**
 * Lazy-list item that forwards one path to PackagePathCard. The card's expansion callback writes
 * into the caller's expandedState. The emergency box is read from the current ui state, so it is
 * null whenever userPackage is null.
 */
@Composable
fun LazyItemScope.PackagePathItem(
    path: PackagePathDto,
    onPathClick: (PackagePathDto) -> Unit,
    onEmergencyBoxClick: () -> Unit,
    expandedState: MutableState<Boolean>,
    uiState: State<PackagesUiState>,
) {
    PackagePathCard(
        path,
        { expandedState.value = it },
        onClick = { onPathClick(path) },
        emergencyBox = uiState.value.userPackage?.emergencyBoxCard,
        onEmergencyBoxClick = onEmergencyBoxClick,
    )
}

/**
 * The button set depends on onPrimaryClick. When it is given, the sheet shows a primary and a
 * secondary action. When it is null, one primary-styled button still calls onSecondaryClick. A
 * dismiss button follows in both cases.
 */
@Composable
fun ColumnScope.PackageActionSheetContent(
    message: String?,
    name: String?,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // verticalScroll keeps every button reachable when the message is long or the sheet is short.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.sheet_title),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.titleLarge,
        )
        // A non-blank message wins, then a text built from the name, then the default text
        val text = message?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }?.let { stringResource(Res.string.sheet_message_named, it) }
            ?: stringResource(Res.string.sheet_message_default)
        // Example: a message of "  " with name "X" gives the named text containing "X". A null
        // message and a null name give the default text.
        Text(
            text = text,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyLarge,
        )
        Text(
            text = stringResource(Res.string.sheet_description),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium,
        )
        Spacer(Modifier.height(8.dp))
        // The null check decides between two buttons and one, so the sheet never shows a primary
        // button with nothing to call.
        if (onPrimaryClick != null) {
            AppPrimaryButton(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(Res.string.sheet_primary_action))
            }
            AppSecondaryButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(Res.string.sheet_secondary_action))
            }
        } else {
            // This case reuses onSecondaryClick under its own label, so callers that pass no
            // primary handler must still supply the secondary one.
            AppPrimaryButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(Res.string.sheet_single_action))
            }
        }
        AppSecondaryButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(Res.string.sheet_dismiss))
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The card branches first on userState.busy, then on whether a connection is known, enabled and
 * connected. Every action control is disabled while userState.loading is true.
 */
@Composable
fun ColumnScope.TelegramCardContent(
    viewModel: SessionViewModel,
    connection: TelegramConnection?,
    sharedState: MutableState<String>,
    userState: State<ConnectionState>,
    onClick: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(text = "آسا در تلگرام", style = LocalAppTypography.current.titleMedium)
        Text(
            text = "پیام روزانه آسا رو در تلگرام دریافت کن و گفتگو رو اینجا یا در تلگرام ادامه بده.",
            style = LocalAppTypography.current.bodyMedium,
        )
        // The busy branch shows error-coloured text and a button that calls refresh. It is not
        // exclusive, so it can appear together with the connection details below.
        if (userState.value.busy) {
            Text(
                text = "انجام این کار ممکن نشد. لطفاً دوباره تلاش کن.",
                color = LocalAppColors.current.error.content,
            )
            Button(onClick = viewModel::refresh, enabled = !userState.value.loading) {
                Text(text = "تلاش دوباره")
            }
        }
        // This placeholder shows only while no connection has arrived and the busy branch is not
        // shown.
        if (connection == null && !userState.value.busy) {
            Text(text = "در حال دریافت وضعیت…")
        }
        connection?.let { connection ->
            if (!connection.enabled) {
                Text(text = "اتصال تلگرام فعلاً در دسترس نیست.")
            }
            // When enabled but not connected, the card offers a button for refresh and an outlined
            // button for connect.
            if (!connection.connected && connection.enabled) {
                Text(
                    text = "برای اتصال، VPN رو روشن کن. در تلگرام دکمهٔ Start رو بزن، بعد به آسا برگرد.",
                    style = LocalAppTypography.current.bodyMedium,
                )
                Button(onClick = viewModel::refresh, enabled = !userState.value.loading) {
                    Text(text = "بررسی دوباره")
                }
                OutlinedButton(onClick = viewModel::connect, enabled = !userState.value.loading) {
                    Text(text = "اتصال")
                }
            }
            if (connection.connected) {
                Text(text = "حسابت متصله")
                if (connection.blocked) {
                    Text(text = "ربات رو در تلگرام از حالت مسدود خارج کن و /start بفرست.")
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = "دریافت پیام روزانه")
                    // The switch reflects connection.dailyEnabled and sends the new value to
                    // viewModel.daily. It is also disabled when the connection is not enabled.
                    Switch(
                        checked = connection.dailyEnabled,
                        onCheckedChange = viewModel::daily,
                        enabled = !userState.value.loading && connection.enabled,
                    )
                }
                Text(
                    text = "بازه ارسال: ${connection.dayStart} تا ${connection.dayEnd} به وقت پروفایلت. تغییر ساعت از فردا اعمال می‌شود.",
                    style = LocalAppTypography.current.bodySmall,
                )
                if (connection.allowFixedTime) {
                    // The field edits sharedState directly, so the draft survives recomposition
                    // and is visible to whoever owns that state.
                    OutlinedTextField(
                        value = sharedState.value,
                        onValueChange = { sharedState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !userState.value.loading && connection.enabled,
                        label = { Text(text = "ساعت ارسال") },
                        singleLine = true,
                    )
                    Row {
                        // HH:mm inside the delivery window, with valid minutes
                        val timeRegex = Regex("\\d{2}:\\d{2}")
                        // Example with dayStart "08:00" and dayEnd "22:00": "09:30" passes; "9:30"
                        // fails the regex; "23:00" falls outside the window. That string
                        // comparison orders correctly only because both sides are zero-padded
                        // HH:mm. "09:75" passes the range check but fails the minute test. The
                        // fallback of 60 makes unparsable minutes count as invalid.
                        val validTime = timeRegex.matches(sharedState.value) &&
                            sharedState.value >= connection.dayStart &&
                            sharedState.value <= connection.dayEnd &&
                            (sharedState.value.takeLast(2).toIntOrNull() ?: 60) < 60
                        Button(
                            onClick = { viewModel.saveTime(sharedState.value) },
                            enabled = validTime && !userState.value.loading && connection.enabled,
                        ) {
                            Text(text = "ذخیره")
                        }
                        Button(
                            onClick = { viewModel.resetTime() },
                            enabled = !userState.value.loading && connection.enabled,
                        ) {
                            Text(text = "بازنشانی")
                        }
                    }
                }
                // This button sets the caller's flag to true instead of calling the view model, so
                // what follows depends on the code observing that state.
                Button(onClick = { onClick.value = true }, enabled = !userState.value.loading) {
                    Text(text = "قطع اتصال")
                }
            }
        }
    }
}
