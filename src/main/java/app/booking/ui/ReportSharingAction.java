/*
 * Calls onDone and then runs one of three report-sharing actions chosen by kind, each of which
 * needs source to be a specific record wrapper. RejectRecord and AcceptRecord sources pass their
 * consent token to a RecordRevokeCoroutine or a RecordRefreshCoroutine, and nothing is launched
 * when the token is null. A RevokeRecord source passes its record id to a RecordDeleteCoroutine.
 * Each coroutine receives the view model and is handed to z8.E_2.A.
 */
package app.booking.ui;

import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto;

import kotlin.jvm.functions.Function0;

public final class ReportSharingAction implements Function0 {
    public final Function0 onDone;
    public final ReportSharingProvider source;
    public final ReportSharingViewModel viewModel;
    /**
     * Kind 0 expects a RejectRecord, 1 a RevokeRecord, and any other value an AcceptRecord;
     * ReportSharingStateUpdate numbers its wrappers differently.
     */
    public final int kind;

    public ReportSharingAction(Function0 onDone, ReportSharingProvider source, ReportSharingViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.onDone = onDone;
        this.source = source;
        this.viewModel = viewModel;
    }

    /**
     * Fixed to kind 1, the delete branch, and takes viewModel before source.
     */
    public ReportSharingAction(Function0 onDone, ReportSharingViewModel viewModel, ReportSharingProvider source) {
        super();
        this.kind = 1;
        this.onDone = onDone;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            	// onDone runs before the cast, so it has already run if source is the wrong
            	// wrapper type and the cast throws.
            	this.onDone.invoke();
                ReportSharingRecordDto record = ((RejectRecord)this.source).getRecord();
                String token = record.getConsentToken();
                if (token != null) {
                    ReportSharingViewModel viewModel = this.viewModel;
                    z8.E_2.A(androidx.lifecycle.P_2.g(viewModel), null, new RecordRevokeCoroutine(viewModel, token, null), 3);
                }

                return Z7.A_2.a;
            case 1:
            	this.onDone.invoke();
                int recordId = ((RevokeRecord)this.source).getRecord().getId();
                z8.E_2.A(androidx.lifecycle.P_2.g(this.viewModel), null, new RecordDeleteCoroutine(this.viewModel, recordId, null), 3);
                return Z7.A_2.a;
            default:
            	this.onDone.invoke();
                ReportSharingRecordDto record2 = ((AcceptRecord)this.source).getRecord();
                String recordToken = record2.getConsentToken();
                if (recordToken != null) {
                    ReportSharingViewModel viewModel = this.viewModel;
                    z8.E_2.A(androidx.lifecycle.P_2.g(viewModel), null, new RecordRefreshCoroutine(viewModel, recordToken, null), 3);
                }

                return Z7.A_2.a;
        }
    }
}
