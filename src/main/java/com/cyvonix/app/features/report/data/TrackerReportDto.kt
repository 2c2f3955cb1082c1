/*
 * Bundles a tracker with its choices and answers; every field is optional, and interval falls back
 * to 7 when absent.
 */
package com.cyvonix.app.features.report.data

import kotlinx.serialization.Serializable

@Serializable
data class TrackerReportDto(
    val tracker: TrackerReportTrackerDto = TrackerReportTrackerDto(),
    val interval: Int = 7,
    val choices: List<TrackerReportChoiceDto> = emptyList(),
    val answers: List<TrackerReportAnswerDto> = emptyList(),
)
