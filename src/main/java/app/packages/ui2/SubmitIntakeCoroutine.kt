/*
 * Sends the intake answers to the repository and reports the outcome. Submitting is cleared on
 * both success and failure. On success, a Submitted value with the phase and follow-up flags is
 * emitted on answerState. SubmitIntakeCoroutine wraps the call so the view model can launch it
 * with the state it read.
 */
package app.packages.ui2

import app.auth2.ApiResult
import com.cyvonix.app.features.packages.data.dto.PackageIntakeAnswerInput
import com.cyvonix.app.features.packages.data.dto.PackageIntakeChoiceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

private suspend fun PackageIntakeViewModel.submitIntake(currentState: IntakeUiState) {
    // Builds one input per question, in question order. An unanswered question sends an empty
    // IntakeAnswer.
    val answerInputs = currentState.questions.map { question ->
        val answer = currentState.answers[question.id] ?: IntakeAnswer()
        // Text questions send trimmed text and no choices. Every other type sends empty text and
        // its choices.
        val isTextQuestion = question.questionType == "text"
        PackageIntakeAnswerInput(
            question = question.id,
            text = if (isTextQuestion) answer.text.trim() else "",
            choices = if (isTextQuestion) emptyList() else answer.choices.map { PackageIntakeChoiceDto(it) },
        )
    }
    when (val response = repository.submitPackageIntake(answerInputs)) {
        is ApiResult.Success -> {
            state.update { it.copy(submitting = false) }
            // A blank phase from the server falls back to the intake's phase, then to "pre".
            val phase = response.value.phase.ifBlank { currentState.intake?.phase ?: "pre" }
            // Each flag is true only when userPackage is present and its field is true.
            answerState.tryEmit(
                Submitted(
                    phase = phase,
                    intakeChatRequired = response.value.userPackage?.intakeChatRequired == true,
                    companionChoiceRequired = response.value.userPackage?.companionSelectionRequired == true,
                ),
            )
        }
        is ApiResult.Failure -> state.update { it.copy(submitting = false) }
    }
}

/** The submission PackageIntakeViewModel.advance() launches with the state it read; completion is the unused continuation slot. */
class SubmitIntakeCoroutine(
    private val currentState: IntakeUiState,
    private val viewModel: PackageIntakeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitIntake(currentState)
}
