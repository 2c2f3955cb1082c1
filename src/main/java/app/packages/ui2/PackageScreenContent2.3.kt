package app.packages.ui2

import app.text.localizeDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.ErrorKind
import app.ui.components.ErrorState
import app.ui.components.LoadingIndicator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.TopBar
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto
import app.resources.strings.PackageStrings
import org.jetbrains.compose.resources.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

object PackageScreenContent2 {
    /**
     * Lets the user pick the habits of a package. Shows a loading indicator while loading and an
     * error with retry when loading failed; [onSaved] runs once the selection has been saved.
     */
    @Composable
    fun PackageHabitPickerScreen(
        onSaved: () -> Unit,
        onBack: () -> Unit,
    ) {
        val viewModel: PackageHabitPickerViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        // Keyed on the view model, so the collector starts once per instance and every emitted
        // event calls onSaved, not only the first.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { onSaved() }
        }

        Column(Modifier.fillMaxSize()) {
            TopBar(stringResource(PackageStrings.habitPickerTitle), Modifier.padding(horizontal = 16.dp), onBack)
            // Copied to a local val so the null check below smart-casts it and the else branch can
            // read picker fields without further checks.
            val picker = state.picker
            when {
                state.loading -> LoadingIndicator()
                // A missing picker after loading is shown as the error state, since the list
                // cannot be built without it; retry reruns load.
                state.failed || picker == null -> ErrorState(ErrorKind.Generic, viewModel::load)
                else -> Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    // The weighted scroll area takes the height left over, which keeps the save
                    // button below it pinned to the bottom instead of scrolling away.
                    Column(
                        Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        val colors = LocalAppColors.current
                        val typography = LocalAppTypography.current
                        Text(
                            stringResource(PackageStrings.gateIntakeTitle),
                            color = colors.content.primary,
                            style = typography.Headline,
                        )
                        Text(
                            stringResource(PackageStrings.habitsIntro),
                            color = colors.textMedium,
                            style = typography.Body,
                        )
                        HabitPicker(picker)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                stringResource(
                                    PackageStrings.habitsFinalCap,
                                    localizeDigits(state.selectedIds.size.toString()),
                                    localizeDigits((state.picker?.maxSelections ?: 0).toString()),
                                ),
                                modifier = Modifier.weight(1f),
                                color = colors.accent,
                                style = typography.Subheadline.copy(fontWeight = FontWeight.Bold),
                            )
                            // Reminder time when one is set, otherwise the day count
                            val scheduleText = picker.reminderTime?.let { iso ->
                                stringResource(
                                    PackageStrings.reminderTimeLabel,
                                    formatTimestamp(iso),
                                )
                            } ?: stringResource(
                                PackageStrings.dayCountLabel,
                                localizeDigits(picker.dayCount.toString()),
                            )
                            Text(
                                scheduleText,
                                color = colors.textMedium,
                                style = typography.Caption1,
                            )
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            for (option in picker.options) {
                                // Selected options are never disabled, so the user can still
                                // deselect when the maximum is reached.
                                val selected = option.id in state.selectedIds
                                // An unselected option is locked when it is not selectable or the maximum is reached
                                val disabled = !selected && (!option.selectable ||
                                    state.selectedIds.size >= (state.picker?.maxSelections ?: 0))
                                HabitOptionRow(option, selected, disabled, { viewModel.toggle(option) })
                            }
                        }
                    }
                    // Saving needs at least minSelections chosen; with minSelections 3 and two
                    // selected the button stays disabled, and with 0 an empty selection can be
                    // saved.
                    ActionButton(
                        onClick = viewModel::save,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        loading = state.saving,
                        enabled = state.picker != null &&
                            state.selectedIds.size >= (state.picker?.minSelections ?: 0),
                    ) {
                        Text(stringResource(PackageStrings.habitsCoreToast))
                    }
                }
            }
        }
    }

    /**
     * Shows the day path of a user package. The path is read-only unless the package is active;
     * a completed package offers a button that opens its completion screen.
     */
    @Composable
    fun PackagePathScreen(
        userPackageId: Int,
        onOpenCompletion: (Int) -> Unit,
        onBack: () -> Unit,
    ) {
        // The key gives each userPackageId its own view model, so opening a second package does
        // not reuse the state loaded for the first.
        val viewModel: PackagePathViewModel = koinViewModel(
            key = "package-path-$userPackageId",
            parameters = { parametersOf(userPackageId) },
        )
        val state by viewModel.state.collectAsState()
        // Null means no dialog is open; tapping a day sets it and dismissing clears it.
        val selectedDay = remember { mutableStateOf<PackageDayNodeDto?>(null) }

        Column(Modifier.fillMaxSize()) {
            TopBar(stringResource(PackageStrings.pathTitle), Modifier.padding(horizontal = 16.dp), onBack)
            when {
                state.loading -> LoadingIndicator()
                state.failed || state.path == null -> ErrorState(ErrorKind.Generic, viewModel::load)
                else -> {
                    // The delegated state property cannot be smart-cast, so the null check in the
                    // branch above is what guarantees this assertion holds.
                    val path = state.path!!
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        PackagePath(
                            path = path,
                            onPressDay = { node ->
                                selectedDay.value = node
                            },
                            readOnly = path.userPackage.status != "active",
                        )
                        val status = path.userPackage.status
                        // The completion button appears only for the exact status "completed";
                        // other inactive statuses show the path alone.
                        if (status == "completed") {
                            ActionButton(
                                onClick = { onOpenCompletion(userPackageId) },
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    AppIcon(
                                        AppIcons.ExportProxy,
                                        tint = LocalAppColors.current.onPrimary,
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    Text(stringResource(PackageStrings.completionRoadmap))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The dialog sits outside the scrolling column and reads the status from the current
        // state, so a path that is no longer loaded gives a null status and a read-only dialog.
        selectedDay.value?.let { node ->
            val status = state.path?.userPackage?.status
            DayNodeDialog(
                day = node,
                onVerify = { },
                onDismiss = { selectedDay.value = null },
                readOnly = status != "active",
            )
        }
    }
}
