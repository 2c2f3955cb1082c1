package app.packages.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.strings.PackageStrings
import app.ui.components.AppButton
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingContent
import components.PackageTopBar
import org.jetbrains.compose.resources.stringResource

// The shared parts the package screens (StartScreen, ReminderScreen, SubmitSection) are built of.

/** What went wrong when a package screen failed to load. */
typealias PackageLoadFailureKind = ErrorType

/** A package screen that is loading: the centred spinner. */
@Composable
fun PackageLoadingCard(modifier: Modifier = Modifier) = LoadingContent(modifier)

/** A package screen that failed to load: the error text of [kind] and a retry button. */
@Composable
fun PackageFailureCard(kind: PackageLoadFailureKind, onRetry: () -> Unit, modifier: Modifier = Modifier) =
    ErrorState(kind, onRetry, modifier)

/** The title bar of a package screen with its back button. */
@Composable
fun PackageHeader(title: String, modifier: Modifier = Modifier, onBack: () -> Unit) = PackageTopBar(title, modifier, onBack)

/** The main action button of a package screen; shows a spinner while [loading]. */
@Composable
fun PackageActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    height: Dp = 48.dp,
    content: @Composable RowScope.() -> Unit,
) = AppButton(onClick, modifier, enabled, loading, height, content = content)

/** The reminder time row: the on/off switch and the time chosen. */
@Composable
fun ReminderTimeSelector(
    enabled: Boolean,
    timeValue: String,
    onClick: (Boolean) -> Unit,
    onTimeValueChange: (String) -> Unit,
    saving: Boolean,
    enabledWhenDisabled: Boolean = false,
    modifier: Modifier = Modifier,
) = timeSlotRow(enabled, timeValue, onClick, onTimeValueChange, modifier, saving, enabledWhenDisabled)

/** The habits list of the cancel preview, spaced as the package lists are. */
@Composable
fun RunningWithPills(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), content = content)

/** Centres the text button of the cancel result on its own row. */
@Composable
fun PackageSpringButton(content: @Composable () -> Unit) =
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { content() }

/** The companion picker's confirm label: the confirm text, with the picked companion's name once one is picked. */
@Composable
fun CompanionConfirmLabel(option: PackageCompanionOptionDto?) {
    val confirm = stringResource(PackageStrings.confirmLabel)
    Text(if (option != null) "$confirm ${option.name}" else confirm)
}
