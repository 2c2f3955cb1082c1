/*
 * Immutable snapshot of the trainings list screen, replaced through copy so loading, failed and
 * the list change together.
 */
package app.cbt.ui

import com.cyvonix.app.features.cbt.data.dto.CbtTrainingDto

/** UI state for the trainings list. */
data class CbtTrainingsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val trainings: List<CbtTrainingDto>
) {
    /**
     * Prints under the generic UiState label rather than the class name.
     */
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, trainings=$trainings)"
}
