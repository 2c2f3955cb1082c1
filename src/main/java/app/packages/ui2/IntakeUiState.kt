package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageIntakeDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeQuestionDto

data class IntakeUiState(
    val loading: Boolean,
    val failed: Boolean,
    val intake: PackageIntakeDto?,
    val onIntro: Boolean,
    val index: Int,
    val answers: Map<Int, IntakeAnswer>,
    val showRequiredError: Boolean,
    val submitting: Boolean,
) {
    val questions: List<PackageIntakeQuestionDto>
        get() = intake?.questions.orEmpty()
    /**
     * Null when index is out of range or no intake is loaded, since questions is then empty.
     */
    val currentQuestion: PackageIntakeQuestionDto?
        get() = questions.getOrNull(index)
}
