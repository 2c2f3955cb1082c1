/*
 * Draws the package intake questionnaire from the state of a `PackageIntakeViewModel` taken from
 * Koin. `PackageIntakeScreen` collects that state and picks one body for it: a loader, an error
 * view with retry, an intro card, a submit-only panel, or the question flow. It also collects the
 * view model's `answerFlow` and passes each emission to `onSubmitted`. `QuestionContent` draws the
 * current question with its progress, input, required warning and previous/next buttons. It keeps
 * no answers of its own and sends every tap or keystroke back to a view-model method, which then
 * updates the state that drives the next recomposition.
 */
package app.packages.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.features.common.localizeDigits
import app.generated.resources.Res
import app.generated.resources.package_intake_next
import app.generated.resources.package_intake_optional
import app.generated.resources.package_intake_previous
import app.generated.resources.package_intake_progress
import app.generated.resources.package_intake_required_error
import app.generated.resources.package_intake_start
import app.generated.resources.package_intake_submit
import app.generated.resources.package_intake_submit_message
import app.generated.resources.package_intake_text_placeholder
import app.generated.resources.package_intake_title
import app.generated.resources.post_package_intake_title
import app.ui.components.AppButton
import app.ui.components.AppTopBar
import app.ui.components.BannerType
import app.ui.components.ErrorType
import app.ui.components.ErrorView
import app.ui.components.InfoBanner
import app.ui.components.LoadingView
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Despite its name this is a shape, not a spacing value. It is used for both the clip and the
 * border, so a choice row's fill and outline share the same 14dp corners.
 */
private val ItemSpacing: RoundedCornerShape = RoundedCornerShape(14.dp)

/**
 * The caller's click modifier is chained after clip, background and border but before padding.
 * This makes the touch target and ripple cover the whole rounded row, padding included. When the
 * row is unselected, its border uses the surface colour, the same as its background. The border
 * stays invisible but keeps its 1dp width, so toggling selection does not shift the layout.
 */
@Composable
private fun ChoiceItem(text: String, selected: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .clip(ItemSpacing)
            .background(if (selected) LocalAppColors.current.brand.primary.copy(alpha = 0.06f) else LocalAppColors.current.surface)
            .border(1.dp, if (selected) LocalAppColors.current.brand.primary else LocalAppColors.current.surface, ItemSpacing)
            .then(modifier)
            .padding(horizontal = 16.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `content` is the checkbox or radio control and sits before the label. The label takes
        // the remaining width through `weight(1f)` and wraps inside it.
        content()
        Text(
            text,
            Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body.copy(lineHeight = 1.7.em)
        )
    }
}

/**
 * Shown when the intake has no questions after the intro. The message is centred in the space
 * above the button because its Box takes `weight(1f)`. The `submitting` flag is passed to the
 * button's loading state.
 */
@Composable
private fun ActionButton(submitting: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                stringResource(Res.string.package_intake_submit_message),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }
        AppButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            loading = submitting
        ) { Text(stringResource(Res.string.package_intake_submit)) }
    }
}

/**
 * The body scrolls inside a weighted column, so the start button stays pinned at the bottom
 * however long the intro text is. The title is left out entirely when it is blank.
 */
@Composable
private fun StartQuestionsCard(title: String, body: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (title.isNotBlank()) {
                Text(title, color = LocalAppColors.current.brand.dark, style = LocalAppTypography.current.title)
            }
            Text(
                body,
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Justify,
                style = LocalAppTypography.current.body.copy(lineHeight = 1.9.em)
            )
        }
        AppButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
        ) { Text(stringResource(Res.string.package_intake_start)) }
    }
}

@Composable
fun PackageIntakeScreen(onSubmitted: (String, Boolean, Boolean) -> Unit, onBack: () -> Unit) {
    val viewModel: PackageIntakeViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    // Keyed on the view model instance, so collection is not restarted on recomposition. Each
    // emitted answer passes its phase, `intakeChatRequired` and `companionChoiceRequired` to
    // `onSubmitted` in that order.
    LaunchedEffect(viewModel) {
        viewModel.answerFlow.collect { onSubmitted(it.phase, it.intakeChatRequired, it.companionChoiceRequired) }
    }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        val intake = state.intake
        // The title switches on the phase only once an intake exists. While loading or after a
        // failure, the intake is null and the regular intake title is shown.
        val intakeTitle = stringResource(
            if (intake?.phase == "post") Res.string.post_package_intake_title else Res.string.package_intake_title
        )
        AppTopBar(intakeTitle, Modifier.padding(horizontal = 16.dp), onBack)

        // The order of these branches matters. `loading` is checked first, so a null intake during
        // a load shows the loader, not the error. Past the second branch, `intake` is smart-cast
        // to non-null. `onIntro` comes before the empty-questions check, so the intro still shows
        // when there are no questions.
        when {
            state.loading -> LoadingView()
            // The retry action reloads the questions through `loadQuestions`.
            state.failed || intake == null -> ErrorView(ErrorType.Generic, viewModel::loadQuestions)
            state.onIntro -> StartQuestionsCard(
                title = intake.packageTitle.orEmpty(),
                body = intake.intro.orEmpty(),
                onClick = viewModel::startQuestions
            )
            state.questions.isEmpty() -> ActionButton(
                submitting = state.submitting,
                onClick = viewModel::advance
            )
            else -> QuestionContent(
                state = state,
                onSingle = viewModel::selectSingle,
                onMulti = viewModel::toggleMulti,
                onText = viewModel::onTextChange,
                onPrevious = viewModel::previous,
                onNext = viewModel::next
            )
        }
    }
}

@Composable
private fun QuestionContent(
    state: IntakeUiState,
    onSingle: (Int) -> Unit,
    onMulti: (Int) -> Unit,
    onText: (String) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    // If there is no current question, nothing is drawn below the top bar.
    val question = state.currentQuestion ?: return
    // Answers are looked up by question id. The answer is null until the user has answered this
    // question.
    val answer = state.answers[question.id]
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The progress value is one-based. For example, `currentIndex` 2 of 5 questions gives
            // 3 / 5 = 0.6. This composable is only reached when `questions` is not empty, so the
            // divisor is at least 1. A zero gap and an empty stop-indicator lambda make the
            // indicator draw one continuous bar.
            LinearProgressIndicator(
                progress = { (state.currentIndex + 1).toFloat() / state.questions.size },
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                color = LocalAppColors.current.brand.primary,
                trackColor = LocalAppColors.current.brand.primary.copy(alpha = 0.16f),
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
            // Shows a one-based counter with digits passed through `localizeDigits`. For example,
            // index 0 of 4 questions passes "1" and "4".
            Text(
                stringResource(
                    Res.string.package_intake_progress,
                    (state.currentIndex + 1).toString().localizeDigits(),
                    state.questions.size.toString().localizeDigits()
                ),
                Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Optional questions get the optional label appended to their text
            val questionText = if (question.isRequired) {
                question.text
            } else {
                // The optional label is appended after a single space.
                question.text + " " + stringResource(Res.string.package_intake_optional)
            }
            Text(
                questionText,
                Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body.copy(lineHeight = 1.8.em)
            )
            if (question.helpText.isNotBlank()) {
                Text(
                    question.helpText,
                    Modifier.fillMaxWidth(),
                    color = LocalAppColors.current.textTertiary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.caption
                )
            }
            // Only "text" and "multi" are matched explicitly. Any other `questionType` value falls
            // to the else branch and is drawn as a single-choice radio list.
            when (question.questionType) {
                "text" -> TextAnswer(answer?.text.orEmpty(), onText)
                "multi" -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    question.choices.forEach { choice ->
                        val checked = answer?.choices?.contains(choice.id) == true
                        ChoiceItem(
                            text = choice.text,
                            selected = checked,
                            modifier = Modifier.toggleable(
                                value = checked,
                                role = Role.Checkbox,
                                onValueChange = { onMulti(choice.id) }
                            ),
                            content = { Checkbox(checked = checked, onCheckedChange = null) }
                        )
                    }
                }
                else -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    question.choices.forEach { choice ->
                        val checked = answer?.choices?.contains(choice.id) == true
                        ChoiceItem(
                            text = choice.text,
                            selected = checked,
                            modifier = Modifier.selectable(
                                selected = checked,
                                role = Role.RadioButton,
                                onClick = { onSingle(choice.id) }
                            ),
                            content = { RadioButton(selected = checked, onClick = null) }
                        )
                    }
                }
            }
            if (state.showRequiredError) {
                InfoBanner(stringResource(Res.string.package_intake_required_error), type = BannerType.Warning)
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Previous is disabled on the first question and while submitting.
            AppButton(
                onClick = onPrevious,
                modifier = Modifier.weight(1f),
                enabled = state.currentIndex > 0 && !state.submitting,
                height = 48.dp,
                containerColor = LocalAppColors.current.buttonSecondary,
                contentColor = LocalAppColors.current.textPrimary
            ) { Text(stringResource(Res.string.package_intake_previous)) }
            // Next stays enabled while submitting and only shows the loading state through the
            // `loading` flag.
            AppButton(
                onClick = onNext,
                modifier = Modifier.weight(1f),
                loading = state.submitting,
                height = 48.dp
            ) {
                Text(
                    stringResource(
                        if (state.currentIndex == state.questions.lastIndex) Res.string.package_intake_submit
                        else Res.string.package_intake_next
                    )
                )
            }
        }
    }
}

/**
 * The placeholder is drawn in the same Box beneath the field and only while the value is empty. It
 * uses the same 15sp size and 26sp line height as the typed text, so the two line up. The field
 * has a fixed height of 160dp rather than growing with its content.
 */
@Composable
private fun TextAnswer(value: String, onValueChange: (String) -> Unit) {
    Box(
        Modifier.fillMaxWidth()
            .background(LocalAppColors.current.inputBackground, LocalAppShapes.current.medium)
            .border(1.dp, LocalAppColors.current.border, LocalAppShapes.current.medium)
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        if (value.isEmpty()) {
            Text(
                stringResource(Res.string.package_intake_text_placeholder),
                color = LocalAppColors.current.textHint,
                style = LocalTextStyle.current.copy(fontSize = 15.sp, lineHeight = 26.sp)
            )
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().height(160.dp),
            textStyle = LocalTextStyle.current.copy(
                color = LocalAppColors.current.textPrimary,
                fontSize = 15.sp,
                lineHeight = 26.sp
            ),
            cursorBrush = SolidColor(LocalAppColors.current.brand.primary)
        )
    }
}
