package journaling.ui

import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto

data class JournalAnalysisState(
    val loading: Boolean,
    val failed: Boolean,
    val result: AnalysisResultDto?,
    val firstName: String,
) {
    /**
     * Prints the name UiState, not the class name.
     */
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, result=$result, firstName=$firstName)"
}
