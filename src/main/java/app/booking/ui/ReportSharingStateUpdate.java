/*
 * Wraps a ReportSharingRecordDto in an AcceptRecord for kind 0, a RejectRecord for kind 1 or a
 * RevokeRecord otherwise, and stores the wrapper in state, replacing whatever it held.
 */
package app.booking.ui;

import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ReportSharingStateUpdate implements Function0 {
    
    public final MutableState state;
    public final ReportSharingRecordDto record;
    /**
     * The numbering differs from ReportSharingAction, where kind 0 expects a RejectRecord and kind
     * 1 a RevokeRecord.
     */
    public final int kind;

    public ReportSharingStateUpdate(ReportSharingRecordDto record, MutableState state, int kind) {
        super();
        this.kind = kind;
        this.record = record;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            	AcceptRecord record = new AcceptRecord(this.record);
                // A new wrapper object is built on every invoke, so state receives a fresh value
                // each time.
                this.state.setValue(record);
                return Z7.A_2.a;
            case 1:
            	RejectRecord record2 = new RejectRecord(this.record);
                this.state.setValue(record2);
                return Z7.A_2.a;
            default:
            	RevokeRecord record3 = new RevokeRecord(this.record);
                this.state.setValue(record3);
                return Z7.A_2.a;
        }
    }
}
