/*
 * Loads tracker questions and, on success, stores them in the UI state, resetting tracker progress
 * if they differ from the trackers already shown. A compare-and-set retry loop recomputes from
 * fresh state whenever another writer changed it in the meantime.
 */
package app.packages.ui

import app.result.getOrNull
import com.cyvonix.app.features.home.data.dto.TrackerQuestionDto

internal suspend fun PackageViewModel.applyTrackerQuestionsCoroutine() {
    val questions: List<TrackerQuestionDto>? = packageRepository.loadTrackerQuestions().getOrNull()
    if (questions != null) {
        while (true) {
            val baseScreen = _uiState.value
            // Ids are compared as ordered lists, so the same questions in a new order also count
            // as a change and reset progress.
            val newIds = questions.map { it.id }
            val currentIds = baseScreen.trackers.map { it.id }
            // Tracker progress is reset only when the set of questions changed.
            val packageTrace = if (newIds != currentIds) {
                baseScreen
                    .copy(
                        trackers = questions,
                        cheeseCode = 0,
                        answeredTrackers = emptySet(),
                        trackerCompleted = false,
                    )
            } else {
                baseScreen
            }
            if (_uiState.compareAndSet(baseScreen, packageTrace)) {
                break
            }
        }
    }
    return
}
