/*
 * Draws the four CBT screens. Each takes its view model from Koin, collects its state and picks
 * between a loading indicator, an error and its content. The detail and session view models are
 * keyed by their id and get it through parametersOf, so each session or exercise has its own
 * instance. Answers and questions go through plain(), which unwraps a JSON string and prints any
 * other value as JSON, and the lists share CbtRow.
 */
package app.cbt.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.generated.resources.Res
import app.generated.resources.cbt_delete
import app.generated.resources.cbt_history_empty
import app.generated.resources.cbt_history_title
import app.generated.resources.cbt_locked
import app.generated.resources.cbt_title
import app.generated.resources.cbt_trend
import app.chat.ChatInputField
import app.chat.ChatMessageList
import app.resources.strings.CbtTrendStrings
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppBadge
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.LoadingIndicator
import app.ui.components.SecondaryButton
import kotlinx.serialization.json.JsonPrimitive
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The CBT exercises (CbtRoute). A package-exclusive exercise outside the user's active package
 * opens its package; a paid one is marked for a user without a subscription, whose start the
 * backend refuses.
 */
@Composable
fun CbtHomeScreen(
    onStartExercise: (Int) -> Unit,
    onHistory: () -> Unit,
    onBack: () -> Unit,
    onOpenPackage: (String) -> Unit,
) {
    val viewModel = koinViewModel<DashboardViewModel>()
    val state by viewModel.state.collectAsState()
    // summaryFlow gives the subscription state. It is compared with != true below, so null counts
    // as not subscribed.
    val subscribed by viewModel.summaryFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = stringResource(Res.string.cbt_title), onBack = onBack, actions = {
            TextButton(onClick = onHistory) { Text(stringResource(Res.string.cbt_history_title)) }
        })
        when {
            state.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            // The error replaces the list only when there is nothing to show; a failed reload over
            // loaded trainings keeps them.
            state.failed && state.trainings.isEmpty() -> ErrorState(ErrorType.Generic, viewModel::reload)
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.trainings) { training ->
                    val slug = training.coursePackage?.slug
                    // A paid training is badged as locked unless the user is known to be
                    // subscribed or it is in the active package. A free one is never badged.
                    CbtRow(
                        title = training.title,
                        subtitle = training.description,
                        badge = if (!training.isFree && subscribed != true && !training.inActivePackage) stringResource(Res.string.cbt_locked) else null,
                    ) {
                        // An exclusive training outside the active package opens its package only
                        // when it has a slug. With a missing or blank slug, the tap starts the
                        // exercise like any other.
                        if (training.isPackageExclusive && !training.inActivePackage && !slug.isNullOrBlank()) {
                            onOpenPackage(slug)
                        } else {
                            onStartExercise(training.id)
                        }
                    }
                }
            }
        }
    }
}

/** The user's CBT sessions (CbtHistoryRoute); tapping one opens it. */
@Composable
fun CbtSessionHistoryScreen(onOpen: (Int) -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<ScreenViewModel>()
    val state by viewModel.state.collectAsState()
    // The view model loads once; the list is asked for again each time it shows after that, so a session
    // deleted on its detail is gone when the user comes back.
    var shown by rememberSaveable { mutableStateOf(false) }
    // The first resume only sets shown, and each later one reloads. shown is saveable, so a screen
    // recreated after a configuration change counts as shown and reloads on its next resume.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (shown) viewModel.reload() else shown = true }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = stringResource(Res.string.cbt_history_title), onBack = onBack)
        when {
            state.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            // Checks run in order: loading, then an error only if nothing is listed, then the
            // empty message. So a failed first load shows the error rather than an empty list.
            state.failed && state.sessions.isEmpty() -> ErrorState(ErrorType.Generic, onRetry = viewModel::reload)
            state.sessions.isEmpty() -> EmptyState(stringResource(Res.string.cbt_history_empty))
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The subtitle is the first ten characters of startedAt.
                items(state.sessions) { session ->
                    CbtRow(session.exerciseTitle, session.startedAt.take(10), null) { onOpen(session.id) }
                }
            }
        }
    }
}

/** One CBT session with its answers (CbtHistoryDetailRoute); it opens the exercise trend and can be deleted. */
@Composable
fun CbtDetailScreen(sessionId: Int, onBack: () -> Unit, onTrend: (Int) -> Unit) {
    // Keying by sessionId gives every opened session its own view model instead of reusing the one
    // from the last session shown.
    val viewModel = koinViewModel<HistoryViewModel>(key = "cbt-detail-$sessionId") { parametersOf(sessionId) }
    val state by viewModel.state.collectAsState()
    val detail = state.detail
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        AppTopBar(title = detail?.exerciseTitle ?: stringResource(Res.string.cbt_title), onBack = onBack)
        when {
            state.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            // A missing detail after loading counts as a failure, and retry reloads it.
            state.failed || detail == null -> ErrorState(ErrorType.Generic, viewModel::reload)
            else -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Answers are shown in questionOrder, not in the order the backend listed them.
                detail.answers.sortedBy { it.questionOrder }.forEach { answer ->
                    Text(answer.questionText.plain(), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleSmall)
                    Text(answer.answerText.plain(), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
                }
                detail.finalResponse?.let { Text(it, style = LocalAppTypography.current.body) }
                // Copied to a local val so the null check holds inside the click lambda; the trend
                // button shows only when there is an exercise id.
                val exerciseId = detail.exerciseId
                if (exerciseId != null) {
                    SecondaryButton(onClick = { onTrend(exerciseId) }, text = stringResource(Res.string.cbt_trend))
                }
                // onBack is the completion of delete, so the screen leaves only after the call
                // succeeds. The button shows progress while deleting is set.
                SecondaryButton(onClick = { viewModel.delete(onBack) }, loading = state.deleting, text = stringResource(Res.string.cbt_delete))
            }
        }
    }
}

/**
 * One run of a CBT exercise (CbtSessionRoute) as a chat: each question comes as a message and the typed answer
 * brings the next one, until the final response; then the exercise's trend can be opened. A start the backend
 * refuses for lack of a subscription offers the subscription instead.
 */
@Composable
fun CbtSessionScreen(exerciseId: Int, onBack: () -> Unit, onSubscribe: () -> Unit, onTrend: () -> Unit) {
    // Keyed per exercise, so starting another exercise does not reuse a run in progress.
    val viewModel = koinViewModel<ChatViewModel>(key = "cbt-session-$exerciseId") { parametersOf(exerciseId) }
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().imePadding()) {
        AppTopBar(title = stringResource(Res.string.cbt_title), onBack = onBack)
        when {
            state.loading -> LoadingIndicator(Modifier.padding(top = 24.dp))
            // paymentRequired is checked before failed, so a start refused for lack of a
            // subscription offers the upgrade rather than a generic error.
            state.paymentRequired -> Column(
                Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(Res.string.cbt_locked), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
                SecondaryButton(onClick = onSubscribe, text = stringResource(CbtTrendStrings.planUpgrade))
            }
            state.failed -> ErrorState(ErrorType.Generic, viewModel::reload)
            else -> {
                // weight(1f) gives the list the height left over, which keeps the input or the
                // trend button at the bottom, above the keyboard padding.
                ChatMessageList(state.messages, Modifier.weight(1f), state.sending)
                // The final response leaves no question to answer.
                if (state.currentQuestionId == null) {
                    SecondaryButton(
                        onClick = onTrend,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        text = stringResource(Res.string.cbt_trend),
                    )
                } else {
                    ChatInputField(
                        state.input,
                        viewModel::onInputChange,
                        viewModel::submitAnswer,
                        Modifier,
                        !state.sending,
                        state.sending,
                        "",
                    )
                }
            }
        }
    }
}

// The text of a question or an answer, which the backend may send as a string or another JSON value.
private fun kotlinx.serialization.json.JsonElement?.plain(): String =
    (this as? JsonPrimitive)?.content ?: this?.toString().orEmpty()

@Composable
private fun CbtRow(title: String, subtitle: String, badge: String?, onClick: () -> Unit) {
    // The whole row is the tap target. The subtitle line is left out when blank, and the badge
    // appears only when one is given.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleSmall)
        if (subtitle.isNotBlank()) {
            Text(subtitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
        }
        if (badge != null) AppBadge(badge)
    }
}
