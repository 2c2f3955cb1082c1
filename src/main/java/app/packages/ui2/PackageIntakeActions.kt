package app.packages.ui2

import kotlinx.coroutines.flow.update

// PackageIntakeScreen's handlers on its view model (R8 folded them into the function-reference groups:
// ActionDispatcher 5, 7, 8 and FunctionReferenceAdapter 2, 3, 4).

/** Leaves the intro for the first question. */
fun PackageIntakeViewModel.startQuestions() {
    state.update { it.copy(onIntro = false) }
}

/** Back one question; going back stops at the first question. */
fun PackageIntakeViewModel.previous() {
    state.update { if (it.index > 0) it.copy(index = it.index - 1, showRequiredError = false) else it }
}

/**
 * Forward one question. An unanswered required question shows the error instead; a null current
 * question counts as answered. The last question (or an empty list) hands off to advance().
 */
fun PackageIntakeViewModel.next() {
    val cur = state.value
    if (cur.submitting) return
    val q = cur.currentQuestion
    if (q != null && !isQuestionAnswered(q, cur.answers[q.id])) {
        state.update { it.copy(showRequiredError = true) }
        return
    }
    if (cur.index >= cur.questions.size - 1) advance()
    else state.update { it.copy(index = it.index + 1, showRequiredError = false) }
}

/** A single choice replaces the current question's whole answer, dropping any text stored for it. */
fun PackageIntakeViewModel.selectSingle(choiceId: Int) {
    val question = state.value.currentQuestion ?: return
    state.update { old ->
        old.copy(answers = old.answers + (question.id to IntakeAnswer(choices = setOf(choiceId))), showRequiredError = false)
    }
}

/** Toggles a choice of the current question: removed when selected, added otherwise. */
fun PackageIntakeViewModel.toggleMulti(choiceId: Int) {
    val question = state.value.currentQuestion ?: return
    state.update { old ->
        val answer = old.answers[question.id] ?: IntakeAnswer()
        val selected = answer.choices.toMutableSet()
        if (!selected.remove(choiceId)) selected.add(choiceId)
        old.copy(answers = old.answers + (question.id to answer.copy(choices = selected)), showRequiredError = false)
    }
}

/** The current question's text answer; choices already selected for it are kept. */
fun PackageIntakeViewModel.onTextChange(text: String) {
    val question = state.value.currentQuestion ?: return
    state.update { old ->
        val answer = old.answers[question.id] ?: IntakeAnswer()
        old.copy(answers = old.answers + (question.id to answer.copy(text = text)), showRequiredError = false)
    }
}
