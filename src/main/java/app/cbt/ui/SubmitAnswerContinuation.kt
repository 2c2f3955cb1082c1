package app.cbt.ui

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import app.chat.ChatUiMessage
import app.subscription.service.reportErrorEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Continuation of [app.cbt.ui.ChatViewModel.submitAnswer] after the repository call returns.
 *
 * On success, appends the final response or the next question, and refreshes the package
 * when a final result arrives while a package is active. On failure, removes the pending
 * message and restores the user's text.
 */
internal suspend fun ChatViewModel.submitAnswer(
    sessionId: Int,
    questionId: Int,
    answer: String,
    pending: ChatUiMessage
) = when (val result = repository.submitAnswer(sessionId, questionId, answer)) {
    is Success -> {
        val data = result.data
        val final = data.final
        if (final != null) {
            // The package refresh runs only when a final result arrives and a package is active.
            // It is launched separately, so the state update below does not wait for it.
            packageViewModel?.let { pkg ->
                val active = pkg.packageFlow.value?.active
                if (active != null) {
                    viewModelScope.launch {
                        packageViewModel.runWithMutex()
                    }
                }
            }
        }
        _state.update {
            if (final != null) {
                // A final result takes precedence over any next question. Clearing
                // currentQuestionId leaves no question to answer.
                it.copy(
                    messages = it.messages + ChatUiMessage(false, final.response, null),
                    sending = false,
                    isComplete = true,
                    currentQuestionId = null
                )
            } else {
                val next = data.question
                if (next != null) {
                    it.copy(
                        messages = it.messages + ChatUiMessage(
                            false,
                            next.text.orEmpty(),
                            null
                        ),
                        currentQuestionId = next.id,
                        sending = false
                    )
                } else {
                    // A success with neither a final result nor a next question only clears
                    // sending. Messages stay unchanged.
                    it.copy(sending = false)
                }
            }
        }
    }

    is Failure -> {
        val failure = result.error
        // The answer goes back into the input only if the user has not typed something new since.
        _state.update {
            it.copy(
                sending = false,
                // Drops every occurrence of the pending message by identity
                messages = it.messages.filter { message -> message !== pending },
                input = it.input.ifEmpty { answer }
            )
        }
        // A user-facing message is reported only when dataSource is present.
        dataSource?.let { reportErrorEvent(it, failure, "پاسخ ارسال نشد. اتصال را بررسی کنید و دوباره بفرستید.") }
    }
}
