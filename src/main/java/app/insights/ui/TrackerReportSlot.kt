package app.insights.ui

import com.cyvonix.app.features.report.data.ReportDate

/**
 * Label and value are always set; date may be null.
 */
internal data class TrackerReportSlot(
    val label: String,
    val value: Int,
    val date: ReportDate?,
)
