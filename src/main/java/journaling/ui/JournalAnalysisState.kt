/*
 * Holds the analysis screen's state: loading and failure flags, the loaded result and the user's
 * first name. toString reports the type as UiState. The companion's mask-driven copy can never
 * change firstName, which always carries over from the given state.
 */
package journaling.ui

import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto

data class JournalAnalysisState(
    val loading: Boolean,
    val failed: Boolean,
    val result: AnalysisResultDto?,
    val firstName: String,
) {
    override fun toString(): String =
        "UiState(loading=$loading, failed=$failed, result=$result, firstName=$firstName)"

    companion object {
        /** copy$default as the compiled UserProfileViewModel calls it: a set bit of [mask] (1, 2, 4, 8) keeps that field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: JournalAnalysisState, loading: Boolean, failed: Boolean, result: AnalysisResultDto?, mask: Int) =
            state.copy(
                loading = if (mask and 1 != 0) state.loading else loading,
                failed = if (mask and 2 != 0) state.failed else failed,
                result = if (mask and 4 != 0) state.result else result,
            )
    }
}
