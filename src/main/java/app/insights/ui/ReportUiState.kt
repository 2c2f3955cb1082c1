/*
 * Weekly report screen state: period, loading and failure flags, analysis, status and generation
 * flag.
 */
package app.insights.ui

import com.cyvonix.app.features.report.data.WeeklyAnalysisDto
import com.cyvonix.app.features.report.data.WeeklyStatusDto

/**
 * periodDays has no default; the loaders compare it to their own period before writing results.
 */
data class ReportUiState(
    val periodDays: Int,
    val loading: Boolean = true,
    val failed: Boolean = false,
    val report: WeeklyAnalysisDto? = null,
    val status: WeeklyStatusDto? = null,
    val generating: Boolean = false,
) {
    override fun toString(): String =
        "UiState(periodDays=$periodDays, loading=$loading, failed=$failed, report=$report, status=$status, generating=$generating)"
}
