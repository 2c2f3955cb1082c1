package app.insights.ui

import com.cyvonix.app.features.report.data.TrackerAnalysisDto

/**
 * Defaults describe the state before the first load finishes.
 */
public data class TrackerUiState(
  val loading: Boolean = true,
  val failed: Boolean = false,
  val analysis: TrackerAnalysisDto? = null,
) {
  override fun toString(): String = "UiState(loading=$loading, failed=$failed, analysis=$analysis)"
}
