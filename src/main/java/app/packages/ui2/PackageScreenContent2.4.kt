package app.packages.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.resources.strings.HabitCardStrings
import app.resources.strings.HabitStrings
import app.resources.strings.PackageStrings3
import app.subscription.service.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import components.PackageTopBar
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun StartScreen(
    onBack: () -> Unit,
    onStarted: (Int) -> Unit,
) {
    val vm: ReminderTimeViewModel = koinViewModel()
    val state by vm.state.collectAsState()
    // Forwards start events from the view model to the caller
    LaunchedEffect(vm) {
        // Keyed on vm, so recomposition does not restart this collector; it is cancelled only when
        // the screen leaves composition or the view model instance changes.
        vm.started.collect { onStarted(it) }
    }
    Column(Modifier.fillMaxSize()) {
        PackageHeader(stringResource(PackageStrings3.reminderSetupTitle), Modifier.padding(horizontal = 16.dp), onBack)
        when {
            // Loading is checked before failure, so a state with both flags set shows the spinner,
            // not the retry card.
            state.loading -> PackageLoadingCard()
            state.failed -> PackageFailureCard(PackageLoadFailureKind.Generic, onRetry = { vm.load() })

            else -> {
                Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    // The weight makes this scrolling column take only the height left over, so
                    // the action button below stays pinned at the bottom instead of scrolling
                    // away.
                    Column(
                        Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(
                            stringResource(PackageStrings3.reminderOff),
                            Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.content.primary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.titleMedium,
                        )
                        Text(
                            stringResource(PackageStrings3.reminderSetupHint),
                            Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.bodyMedium.copy(lineHeight = 1.9.em),
                        )
                        // The selector shows its saving state while a start is in progress, the
                        // same flag that puts the button into loading.
                        ReminderTimeSelector(
                            enabled = true,
                            timeValue = state.reminderTime,
                            onClick = {},
                            onTimeValueChange = vm::setReminderTime,
                            saving = state.starting,
                            enabledWhenDisabled = true,
                        )
                    }
                    // The button sits outside the scroll area and starts the flow; the resulting
                    // id reaches the caller only through the started collector above.
                    PackageActionButton(
                        onClick = { vm.start() },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        loading = state.starting,
                    ) {
                        Text(stringResource(PackageStrings3.enableReminder))
                    }
                }
            }
        }
    }
}

@Composable
fun ReminderScreen(
    state: PackagesUiState,
    onRetry: () -> Unit,
    onReminderEnabledChange: (Boolean) -> Unit,
    onReminderTimeChange: (String) -> Unit,
    onOpenHome: () -> Unit,
    onOpenCompletion: (Int) -> Unit,
    onOpenHistoryPath: (Int) -> Unit,
    onOpenDetail: (Int) -> Unit,
    onOpenCancel: () -> Unit,
) {
    // Loading wins here too, so a reload hides an already loaded list until it finishes.
    when {
        state.loading -> PackageLoadingCard()

        // The failure card replaces content only when nothing has loaded; after a failed refresh
        // with packages already present, the existing list stays on screen.
        state.failed && state.packages.isEmpty() -> PackageFailureCard(
            kind = PackageLoadFailureKind.Generic,
            onRetry = onRetry,
        )

        else ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // This runs in the list's item-building scope rather than as a composable, so it
                // must add items to the LazyColumn itself.
                PackageListContent(
                    state = state,
                    onOpenHome = onOpenHome,
                    onReminderEnabledChange = onReminderEnabledChange,
                    onReminderTimeChange = onReminderTimeChange,
                    onOpenCancel = onOpenCancel,
                    onOpenCompletion = onOpenCompletion,
                    onOpenHistoryPath = onOpenHistoryPath,
                    onOpenDetail = onOpenDetail,
                )
            }
    }
}

@Composable
fun PackageStatusScreen(
    onOpenHome: () -> Unit,
    onOpenCompletion: (Int) -> Unit,
    onOpenHistoryPath: (Int) -> Unit,
    onOpenDetail: (Int) -> Unit,
    onBack: () -> Unit,
    onOpenCancel: () -> Unit,
) {
    val vm: PackageReminder = koinViewModel()
    val state by vm.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        PackageTopBar(stringResource(HabitStrings.habitsHeading), onBack = onBack)
        // All state and callbacks come from the view model here, so ReminderScreen holds no state
        // of its own and can be driven by any PackagesUiState.
        ReminderScreen(
            state = state,
            onRetry = vm::load,
            onReminderEnabledChange = { vm.setReminderEnabled(it) },
            onReminderTimeChange = { vm.setReminderTime(it) },
            onOpenHome = onOpenHome,
            onOpenCompletion = onOpenCompletion,
            onOpenHistoryPath = onOpenHistoryPath,
            onOpenDetail = onOpenDetail,
            onOpenCancel = onOpenCancel,
        )
    }
}

@Composable
fun SubmitSection(onSubmit: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(HabitCardStrings.habitsCoreBadge),
            color = LocalAppColors.current.textTertiary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodySmall,
        )
        PackageActionButton(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            height = 44.dp,
        ) {
            Text(stringResource(PackageStrings3.submitHabitCompletion))
        }
    }
}
