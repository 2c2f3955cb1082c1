/*
 * Suspension frame for AuthRepository.verifyOtp: it keeps a holder, saved values, the latest
 * result and a label, and on resume calls verifyOtp again with itself as the continuation.
 */
package app.auth3;

import app.flow.FlowHolder;

public final class ResumeContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowHolder holder;
    public Object savedValue;
    public int savedInt;
    public int savedOtherInt;
    public Object result;
    public int label;
    public final AuthRepository owner1;

    public ResumeContinuationG(final AuthRepository owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner1 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the sign bit of label is set; its lower 31 bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner1.verifyOtp(null, this);
    }
}
