/*
 * Starts a session for exerciseId and maps the result into chat state, showing the first question
 * on success and telling payment-required failures apart from other failures.
 */
package app.cbt.ui

import app.auth2.Failure
import app.auth2.PaymentRequiredError
import app.auth2.Success
import app.chat.ChatUiMessage
import kotlinx.coroutines.flow.update

/**
 * Continuation of [app.cbt.ui.ChatViewModel.startCbt] after the repository call returns.
 */
internal suspend fun ChatViewModel.startCbt() = when (val result =
    repository.startSession(exerciseId)
) {
    is Success -> {
        val question = result.data.question
        _state.update {
            // Replaces any earlier messages, and a null question text appears as an empty bubble.
            it.copy(
                loading = false,
                sessionId = result.data.sessionId,
                messages = listOf(ChatUiMessage(false, question.text.orEmpty(), null)),
                currentQuestionId = question.id
            )
        }
    }

    is Failure -> {
        val failure = result.error
        val paymentRequired = failure is PaymentRequiredError
        // Exactly one of paymentRequired and failed ends up true, so the UI shows one outcome.
        _state.update { it.copy(loading = false, paymentRequired = paymentRequired, failed = !paymentRequired) }
    }
}
