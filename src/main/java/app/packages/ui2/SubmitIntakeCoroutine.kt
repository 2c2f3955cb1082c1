package app.packages.ui2

import app.auth2.ApiResult
import com.cyvonix.app.features.packages.data.dto.PackageIntakeAnswerInput
import kotlinx.coroutines.flow.update

private suspend fun PackageIntakeViewModel.submitIntake(currentState: IntakeUiState) {
    // Every question gets an entry, even unanswered ones, which fall back to an empty
    // IntakeAnswer.
    val answerInputs = currentState.questions.map { question ->
        val answer = currentState.answers[question.id] ?: IntakeAnswer()
        // Text questions send trimmed text and no choices; all other types send empty text and the
        // chosen option ids.
        val isTextQuestion = question.questionType == "text"
        PackageIntakeAnswerInput(
            questionId = question.id,
            textAnswer = if (isTextQuestion) answer.text.trim() else "",
            choiceOptionIds = if (isTextQuestion) emptyList() else answer.choices.toList(),
        )
    }
    // A failure only clears submitting; no error flag is set and nothing is emitted.
    when (val response = repository.submitPackageIntake(answerInputs)) {
        is ApiResult.Success -> {
            _uiState.update { it.copy(submitting = false) }
            // A blank phase from the server falls back to the intake's phase, then to "pre".
            val phase = response.value.phase.ifBlank { currentState.intake?.phase ?: "pre" }
            _answerState.tryEmit(
                Submitted(
                    phase = phase,
                    intakeChatRequired = response.value.userPackage?.intakeChatRequired == true,
                    companionChoiceRequired = response.value.userPackage?.companionSelectionRequired == true,
                ),
            )
        }
        is ApiResult.Failure -> _uiState.update { it.copy(submitting = false) }
    }
}
