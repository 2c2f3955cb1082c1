/*
 * Holds a labelled integer value with an optional date.
 */
package app.insights.ui

import kotlinx.datetime.LocalDate as ReportDate

data class TrackerReportSlot(
    val label: String,
    val value: Int,
    val date: ReportDate?,
)
