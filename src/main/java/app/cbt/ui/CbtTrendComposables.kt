/*
 * Shows the trend of one exercise's answers over a selectable window of days. CbtTrendScreen gets
 * a StatsViewModel for the exercise id and collects its state. It then picks a loading, error,
 * empty or content view. The range chips call reload with the chosen period. CbtTrendContent
 * stacks a summary line, an AI section that switches on a status string, and one card per
 * question. The remaining composables share text and card styling so each section looks the same.
 */
package app.cbt.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.jalali.JalaliFormat
import app.packages.ui.ContentCard
import app.resources.strings.CbtTrendStrings
import app.resources.strings.PackageStrings
import app.text.toPersianDigits
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppButton
import app.ui.components.EmptyState
import app.ui.components.ErrorState
import app.ui.components.ErrorType
import app.ui.components.PulsingIndicator
import app.ui.components.TopBar
import app.ui.compose.TrendRangeChips
import com.cyvonix.app.features.cbt.data.dto.CbtTrendAiDto
import com.cyvonix.app.features.cbt.data.dto.CbtTrendAnalysisDto
import com.cyvonix.app.features.cbt.data.dto.CbtTrendDto
import com.cyvonix.app.features.cbt.data.dto.CbtTrendQuestionDto
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Full-width secondary-colour text. It is start-aligned unless centered is set, which the sessions
 * summary uses.
 */
@Composable
fun cbtTrendLabelText(text: String, centered: Boolean = false) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textSecondary,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        style = LocalAppTypography.current.body,
    )
}

/**
 * Stacks a title in the primary dark colour above arbitrary content, 8dp apart. It draws no
 * surface itself, so callers wrap it in ContentCard where they need one.
 */
@Composable
internal fun cbtTrendCard(title: String, body: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        androidx.compose.material3.Text(
            text = title,
            color = LocalAppColors.current.primary.dark,
            style = LocalAppTypography.current.title,
        )
        body()
    }
}

@Composable
internal fun CbtTrendScreen(
    exerciseId: Int,
    onDoExercise: () -> Unit,
    onSubscribe: () -> Unit,
    onBack: () -> Unit,
) {
    // Building the key from exerciseId gives each exercise its own ViewModel instance instead of
    // reusing one created for another id. parametersOf passes the id to its constructor.
    val viewModel: StatsViewModel = koinViewModel(
        key = "cbt-trend-$exerciseId",
        parameters = { parametersOf(exerciseId) },
    )
    val uiState by viewModel.state.collectAsState()
    val dto = uiState.trend
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
    ) {
        TopBar(
            title = dto?.exerciseTitle?.takeIf { it.isNotBlank() } ?: stringResource(CbtTrendStrings.screenTitle),
            onBack = onBack,
        )
        val ranges = TrendRanges.dayRanges
        // A period not among dayRanges makes indexOf return -1. It is clamped to 0, so the first
        // chip shows as selected.
        val selectedIndex = ranges.indexOf(uiState.period).coerceAtLeast(0)
        TrendRangeChips(
            labels = ranges.map { stringResource(PackageStrings.dayFormat, toPersianDigits(it.toString())) },
            selectedIndex = selectedIndex,
            onSelect = { viewModel.reload(it) },
            textStyle = LocalAppTypography.current.label,
        )
        // The order of these branches matters. Loading comes first so an old dto is not drawn
        // during a reload. Failure or a null dto then shows the retry state, which calls load.
        // After that dto is known to be non-null, and zero sessions gives the empty state.
        when {
            uiState.loading -> PulsingIndicator(Modifier.padding(top = 24.dp), 0f)
            uiState.failed || dto == null -> ErrorState(ErrorType.Generic, onRetry = viewModel::load)
            dto.sessionCount == 0 -> EmptyState(
                title = stringResource(CbtTrendStrings.noSessionsTitle),
                modifier = Modifier.padding(top = 24.dp),
                message = stringResource(CbtTrendStrings.noSessionsMessage, toPersianDigits(uiState.period.toString())),
            ) {
                cbtTrendActionButton(stringResource(CbtTrendStrings.doExercise), true, onDoExercise)
            }
            else -> CbtTrendContent(dto, uiState.period, uiState.generating, viewModel::generate, onDoExercise, onSubscribe)
        }
    }
}

@Composable
fun cbtTrendActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    AppButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    ) {
        androidx.compose.material3.Text(text)
    }
}

@Composable
fun CbtTrendContent(
    dto: CbtTrendDto,
    days: Int,
    generating: Boolean,
    onGenerate: () -> Unit,
    onDoExercise: () -> Unit,
    onSubscribe: () -> Unit,
) {
    // The content scrolls on its own because the question list has no fixed length.
    androidx.compose.foundation.layout.Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Fills the summary string with sessionCount, dayCount and the selected window, each
        // converted to Persian digits.
        cbtTrendLabelText(
            stringResource(
                CbtTrendStrings.sessionsSummary,
                toPersianDigits(dto.sessionCount.toString()),
                toPersianDigits(dto.dayCount.toString()),
                toPersianDigits(days.toString()),
            ),
            centered = true,
        )
        CbtTrendAiSection(dto.ai, dto.dayCount, generating, onGenerate, onDoExercise, onSubscribe)
        // This is the same condition CbtTrendAiSection uses to fall back to the exercise button.
        // With under two days or insufficient_data, no question cards appear. Both checks must
        // change together.
        if (dto.dayCount >= 2 && dto.ai.status != "insufficient_data") {
            dto.questions.forEach { CbtTrendQuestionCard(it) }
        }
    }
}


/**
 * The summary card always appears. bodyStyle drops any list section with no items, and the
 * strengths card needs non-blank text. A footer states which session and day counts the analysis
 * covered and its generation date in Jalali form.
 */
@Composable
fun CbtTrendAnalysisSummary(ai: CbtTrendAnalysisDto) {
    androidx.compose.foundation.layout.Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        cbtTrendCard(stringResource(CbtTrendStrings.aiAnalysis)) {
            captionStyle(ai.summary)
        }
        bodyStyle(stringResource(CbtTrendStrings.repeatingPatterns), ai.recurringPatterns)
        bodyStyle(stringResource(CbtTrendStrings.notableChanges), ai.changes)
        if (ai.strengthsParagraph.isNotBlank()) {
            cbtTrendCard(stringResource(PackageStrings.strengthsTitle)) {
                captionStyle(ai.strengthsParagraph)
            }
        }
        bodyStyle(stringResource(CbtTrendStrings.suggestionsTitle), ai.suggestions)
        androidx.compose.material3.Text(
            text = stringResource(
                CbtTrendStrings.aiGeneratedAt,
                toPersianDigits(ai.sessionCount.toString()),
                toPersianDigits(ai.dayCount.toString()),
                JalaliFormat.formatDate(ai.generatedAt),
            ),
            color = LocalAppColors.current.textHint,
            style = LocalAppTypography.current.caption,
        )
    }
}

@Composable
fun CbtTrendAiSection(dto: CbtTrendAiDto, days: Int, generating: Boolean, onGenerate: () -> Unit, onDoExercise: () -> Unit, onSubscribe: () -> Unit) {
    ContentCard {
        // Too little data comes before any status handling. For example, days = 1 with status
        // "ready" still shows only the do-exercise button.
        if (days < 2 || dto.status == "insufficient_data") {
            cbtTrendActionButton(stringResource(CbtTrendStrings.doExercise), true, onDoExercise)
        } else when (dto.status) {
            "ready" -> dto.analysis?.let { CbtTrendAnalysisSummary(it) }
                ?: captionStyle(stringResource(CbtTrendStrings.unexpectedError))
            "premium_required" -> {
                captionStyle(stringResource(CbtTrendStrings.premiumHeadline))
                cbtTrendActionButton(stringResource(CbtTrendStrings.planUpgrade), true, onSubscribe)
            }
            else -> {
                if (dto.message.isNotBlank()) captionStyle(dto.message)
                if (generating) PulsingIndicator(Modifier.padding(vertical = 12.dp), 0f)
                // The button is disabled while generating is true, so onGenerate cannot fire again
                // until the state clears.
                cbtTrendActionButton(stringResource(CbtTrendStrings.generateButton), !generating, onGenerate)
            }
        }
    }
}

@Composable
fun captionStyle(text: String) {
    // Justified tertiary-colour body text, used for paragraphs and single answers.
    androidx.compose.material3.Text(
        text = text,
        color = LocalAppColors.current.textTertiary,
        textAlign = TextAlign.Justify,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun bodyStyle(title: String, items: List<String>) {
    // Returning early means an empty list produces no heading at all, not a titled empty card.
    if (items.isEmpty()) return
    cbtTrendCard(title) {
        androidx.compose.foundation.layout.Column {
            // Each item becomes its own Text line, prefixed with a bullet.
            items.forEach { androidx.compose.material3.Text("• $it", style = LocalAppTypography.current.body) }
        }
    }
}


@Composable
fun CbtTrendQuestionCard(question: CbtTrendQuestionDto) {
    // Keying on questionId resets the flag when the card is reused for a different question.
    // rememberSaveable keeps it across configuration changes.
    var expanded by rememberSaveable(question.questionId) { mutableStateOf(false) }
    // Answers beyond the first five stay hidden until the card is expanded.
    val hiddenCount = if (expanded) 0 else (question.answers.size - 5).coerceAtLeast(0)
    ContentCard {
        cbtTrendCard(question.questionText) {
            // With 8 answers and the card collapsed, hiddenCount is 3. dropLast keeps the first 5
            // answers and the button reads +3. With 4 answers, 4 - 5 = -1 is clamped to 0, so all
            // four show and there is no button.
            question.answers.dropLast(hiddenCount).forEach { captionStyle(it.toString()) }
            if (hiddenCount > 0) {
                // Expansion only goes one way. Nothing sets expanded back to false, so the card
                // stays open once tapped.
                cbtTrendActionButton("+" + toPersianDigits(hiddenCount.toString()), true) { expanded = true }
            }
        }
    }
}
