/*
 * Report-sharing screen state: loading and failure flags plus the loaded records.
 */
package app.booking.ui

import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto

data class RecordsUiState(
    val loading: Boolean,
    val failed: Boolean,
    val records: List<ReportSharingRecordDto>,
)
