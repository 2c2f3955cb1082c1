package app.insights.ui

import com.cyvonix.app.features.report.data.TrackerReportChoiceDto

/**
 * interval holds minutes and is matched against the interval picker's option values.
 */
data class ReportUiState2(
    val loading: Boolean,
    val trackers: List<TrackerOption>,
    val selectedTrackerId: Int?,
    val interval: Int,
    val slots: List<TrackerReportSlot>,
    val choices: List<TrackerReportChoiceDto>,
) {
    /** The page size PagedViewModel hands ReportWeekLoader with the tracker: the interval, in days. */
    @JvmField
    val perPage: Int = interval

    companion object {
        /** copy in its compiled form, as the Java view model calls it: each set bit of [mask] keeps the current field. */
        @JvmStatic
        fun copy(
            state: ReportUiState2,
            loading: Boolean,
            trackers: List<TrackerOption>?,
            selectedTrackerId: Int?,
            interval: Int,
            slots: List<TrackerReportSlot>?,
            choices: List<TrackerReportChoiceDto>?,
            mask: Int,
        ): ReportUiState2 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ReportUiState2(
                if (keep(0)) state.loading else loading,
                if (keep(1)) state.trackers else trackers!!,
                if (keep(2)) state.selectedTrackerId else selectedTrackerId,
                if (keep(3)) state.interval else interval,
                if (keep(4)) state.slots else slots!!,
                if (keep(5)) state.choices else choices!!,
            )
        }
    }
}
