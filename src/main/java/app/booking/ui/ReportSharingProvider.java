/*
 * Lets callers obtain the ReportSharingRecordDto that an item carries.
 */
package app.booking.ui;

import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto;

public interface ReportSharingProvider {
    ReportSharingRecordDto getSharingRecord();
}
