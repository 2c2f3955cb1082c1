package app.packages.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.bothistory.BotHistoryDrawer
import app.bot.chat.BotHistoryViewModel
import app.generated.resources.Res
import app.generated.resources.companion_picker_heading
import app.generated.resources.companion_picker_subheading
import app.generated.resources.companion_picker_title
import app.ui.components.AppTopBar
import app.ui.components.ErrorKind
import app.ui.components.HabitPicker
import app.ui.components.LoadingIndicator
import app.ui.components.PackageStatusScreen
import app.ui.navigation.BackHandler
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PackageCompanionContent(
    state: CompanionUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onPick: (Int) -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            title = stringResource(Res.string.companion_picker_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            onBack = onBack,
        )

        // Loading is checked before failure, so a state that has both flags set shows the spinner.
        when {
            state.loading -> LoadingIndicator()

            state.failed -> HabitPicker(
                kind = ErrorKind.Generic,
                onRetry = onRetry
            )

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                ) {
                    // The weight makes this scrolling area take whatever height is left, which
                    // keeps the confirm button pinned below it instead of scrolling away.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.companion_picker_heading),
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.content.onSurface,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.titleMedium,
                        )
                        Text(
                            text = stringResource(Res.string.companion_picker_subheading),
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.bodySmall.copy(lineHeight = 1.9.em),
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            state.companions.forEach { option ->
                                companionOption(
                                    option = option,
                                    selected = state.picked != null && option.id == state.picked,
                                    enabled = !state.saving,
                                    onClick = { onPick(option.id) },
                                    modifier = Modifier.weight(1f),
                                )
                            }
                        }
                    }

                    // This is null when nothing is picked or the picked id is not among the loaded
                    // companions, which disables confirm and gives the label no option.
                    val selected = state.companions.firstOrNull { it.id == state.picked }
                    PackageStatusScreen(
                        onClick = onConfirm,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        enabled = selected != null,
                        loading = state.saving,
                    ) {
                        CompanionConfirmLabel(option = selected)
                    }
                }
            }
        }
    }
}

@Composable
fun PackageCompanionRoute(
    onChosen: () -> Unit,
    onBack: () -> Unit,
) {
    val viewModel: CompanionPickerViewModel = koinViewModel()
    val uiState by viewModel.state.collectAsState()
    // Keyed on the view model, so collection starts once per instance; every emission of chosen
    // triggers onChosen.
    LaunchedEffect(viewModel) {
        viewModel.chosen.collect { onChosen() }
    }
    PackageCompanionContent(
        state = uiState,
        onBack = onBack,
        onRetry = viewModel::load,
        onPick = viewModel::pick,
        onConfirm = viewModel::confirm,
    )
}

@Composable
fun CompanionHistoryScreen(
    onGoToCourse: () -> Unit,
    onBack: () -> Unit,
    onOpenBotHistory: () -> Unit,
    companionId: Int? = null,
) {
    val packageViewModel: PackageDetailViewModel = koinViewModel()
    // The key keeps this history view model apart from other BotHistoryViewModel instances in the
    // same owner.
    val historyViewModel: BotHistoryViewModel = koinViewModel(key = "package-companion-history")
    val state by packageViewModel.state.collectAsState()
    val historyState by historyViewModel.state.collectAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Closing animates and suspends, so it runs in the composition's scope.
    val closeDrawer: () -> Unit = { scope.launch { drawerState.close() } }
    // True only when the mode is anything other than "intake" and a user package is present; it
    // decides whether the go-to action is shown.
    val isIntake = state.mode != "intake" && state.userPackage != null

    // Reruns whenever the drawer settles open or closed, so history is reloaded for the current
    // package on every opening.
    LaunchedEffect(drawerState.currentValue) {
        if (drawerState.isOpen) historyViewModel.load(state.userPackage)
    }
    // Only one of these two handlers is enabled at a time: an open drawer takes back first, and
    // otherwise the view model steps back only when the state allows it.
    BackHandler(enabled = drawerState.isOpen) { closeDrawer() }
    BackHandler(enabled = !drawerState.isOpen && state.canGoBack()) { packageViewModel.goBack() }
    LaunchedEffect(packageViewModel) {
        // A null companion id is passed through as is.
        packageViewModel.load(companionId)
    }
    LaunchedEffect(packageViewModel) {
        // Each courseReady emission navigates to the course.
        packageViewModel.courseReady.collect { onGoToCourse() }
    }

    val title = stringResource(Res.string.companion_picker_title)
    val layoutDirection = LocalLayoutDirection.current
    // The drawer is laid out left-to-right; its contents get the original direction back.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    BotHistoryDrawer(
                        state = historyState,
                        viewModel = historyViewModel,
                        onOpenBotHistory = onOpenBotHistory,
                        onClose = closeDrawer,
                    )
                }
            },
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                PackageCompanionChat(
                    state = state,
                    viewModel = packageViewModel,
                    title = title,
                    showGoToAction = isIntake,
                    onBack = onBack,
                    onOpenHistory = { scope.launch { drawerState.open() } },
                )
            }
        }
    }
}
