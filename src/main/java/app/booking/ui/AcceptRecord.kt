/*
 * Wraps one report-sharing record as a ReportSharingProvider that returns it unchanged.
 */
package app.booking.ui

import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto

data class AcceptRecord(
    val record: ReportSharingRecordDto,
) : ReportSharingProvider {
    override fun getSharingRecord() = record
}
