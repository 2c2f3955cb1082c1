package app.tests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import f5.TestsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes one test: loads its questions, keeps the chosen choice per question number, and submits
 * them; the result's scales and share token then replace the questions.
 */
class TakeTestViewModel(
    val slug: String,
    val repository: TestsRepositoryImpl,
) : ViewModel() {
    val uiState = MutableStateFlow(
        DetailUiState(
            invalidSlug = false,
            loading = true,
            failed = false,
            detail = null,
            currentIndex = 0,
            answers = emptyMap(),
            submitting = false,
            submitFailed = false,
            scales = emptyList(),
            shareToken = "",
            submitted = false,
        )
    )

    val state: StateFlow<DetailUiState> = uiState

    init {
        if (slug.isBlank()) {
            uiState.update { it.copy(invalidSlug = true, loading = false) }
        } else {
            viewModelScope.launch { loadDetail() }
        }
    }

    fun select(questionNumber: Int, choiceNumber: Int) {
        uiState.update { it.copy(answers = it.answers + (questionNumber to choiceNumber)) }
    }

    fun previous() {
        uiState.update { it.copy(currentIndex = (it.currentIndex - 1).coerceAtLeast(0)) }
    }

    /** Moves on only from an answered question. */
    fun next() {
        uiState.update { state ->
            val questions = state.detail?.questions.orEmpty()
            val current = questions.getOrNull(state.currentIndex)
            if (current == null || current.number !in state.answers || state.currentIndex >= questions.lastIndex) {
                state
            } else {
                state.copy(currentIndex = state.currentIndex + 1)
            }
        }
    }

    /**
     * Sends the answers once every question has one; with a question unanswered the submit is
     * refused and the first such question is shown.
     */
    fun submit() {
        val current = uiState.value
        val questions = current.detail?.questions ?: return
        if (current.submitting) return
        val unanswered = questions.indexOfFirst { it.number !in current.answers }
        if (unanswered >= 0) {
            uiState.update { it.copy(currentIndex = unanswered) }
            return
        }
        uiState.update { it.copy(submitting = true, submitFailed = false) }
        viewModelScope.launch { submitAnswers(current) }
    }
}
