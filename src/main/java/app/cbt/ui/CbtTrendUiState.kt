/*
 * Trend screen snapshot, where period feeds trend generation and generating tracks that request
 * separately from loading.
 */
package app.cbt.ui

import com.cyvonix.app.features.cbt.data.dto.CbtTrendDto

/** UI state for the trend screen. */
data class CbtTrendUiState(
    val period: Int,
    val loading: Boolean,
    val failed: Boolean,
    val trend: CbtTrendDto?,
    val generating: Boolean
) {
    /**
     * Uses the same UiState label as the trainings state.
     */
    override fun toString(): String =
        "UiState(period=$period, loading=$loading, failed=$failed, trend=$trend, generating=$generating)"
}
