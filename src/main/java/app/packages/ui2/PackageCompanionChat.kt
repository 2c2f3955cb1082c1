package app.packages.ui2

import androidx.compose.runtime.Composable

/**
 * The program companion's chat: [onboardingStep] with the program's title appended to [title] when
 * it has one; while another session than today's is shown, back opens today's. The history button
 * shows only with [showGoToAction].
 */
@Composable
fun PackageCompanionChat(
    state: UiState,
    viewModel: BotChatViewModel,
    title: String,
    showGoToAction: Boolean,
    onBack: () -> Unit,
    onOpenHistory: () -> Unit,
) {
    val headerTitle = if (state.packageTitle.isBlank()) title else "$title \u00b7 ${state.packageTitle}"
    onboardingStep(
        state,
        viewModel,
        headerTitle,
        if (state.hasNewSession) viewModel::openToday else onBack,
        if (showGoToAction) onOpenHistory else null,
    )
}
