/*
 * Holds the intake questionnaire screen's state, including the loaded intake, whether the intro
 * shows, the current index and answers keyed by question id. The derived properties read through
 * intake, and copyDefault rebuilds a state field by field from a bitmask.
 */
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
    /**
     * Empty when intake is null, so callers need no null check.
     */
    val questions: List<PackageIntakeQuestionDto>
        get() = intake?.questions.orEmpty()
    /**
     * Null when index is outside questions, such as index 3 with three questions, or any index
     * while questions is empty.
     */
    val currentQuestion: PackageIntakeQuestionDto?
        get() = questions.getOrNull(index)
    /** The position of the current question, as the screen names index. */
    val currentIndex: Int
        get() = index

    companion object {
        /** copy in its compiled form, as the Java view model calls it: each set bit of [mask] keeps the current field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: IntakeUiState,
            loading: Boolean,
            failed: Boolean,
            intake: PackageIntakeDto?,
            onIntro: Boolean,
            index: Int,
            answers: Map<Int, IntakeAnswer>?,
            showRequiredError: Boolean,
            submitting: Boolean,
            mask: Int,
        ): IntakeUiState {
            // Bit n keeps field n in constructor order, from bit 0 (loading) to bit 7
            // (submitting). For example, mask 16 keeps only index.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When bit 5 is clear, answers must be non-null or the !! throws NullPointerException.
            return IntakeUiState(
                if (keep(0)) state.loading else loading,
                if (keep(1)) state.failed else failed,
                if (keep(2)) state.intake else intake,
                if (keep(3)) state.onIntro else onIntro,
                if (keep(4)) state.index else index,
                if (keep(5)) state.answers else answers!!,
                if (keep(6)) state.showRequiredError else showRequiredError,
                if (keep(7)) state.submitting else submitting,
            )
        }
    }
}
