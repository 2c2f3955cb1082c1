package app.packages.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.AppButton
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingContent
import components.PackageTopBar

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
