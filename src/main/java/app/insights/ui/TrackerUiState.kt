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

  /** The compiled default-argument constructor as LoadViewModel calls it: each set bit of [mask] defaults a field. */
  constructor(analysis: TrackerAnalysisDto?, mask: Int) : this(analysis = if (mask and 4 != 0) null else analysis)

  companion object {
    /** copy(loading, failed) in its compiled form, as LoadViewModel calls it. */
    @JvmStatic
    fun copyWithFlags(state: TrackerUiState, loading: Boolean, failed: Boolean): TrackerUiState =
      state.copy(loading = loading, failed = failed)
  }
}
