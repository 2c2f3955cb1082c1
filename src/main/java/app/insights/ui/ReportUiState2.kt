package app.insights.ui

import com.cyvonix.app.features.report.data.TrackerReportChoiceDto

/**
 * interval holds minutes and is matched against the interval picker's option values.
 */
data class UiState(
    val loading: Boolean,
    val trackers: List<TrackerOption>,
    val selectedTrackerId: Int?,
    val interval: Int,
    val slots: List<TrackerReportSlot>,
    val choices: List<TrackerReportChoiceDto>,
)
