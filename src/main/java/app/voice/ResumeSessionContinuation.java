/*
 * Keeps the latest result and a label across a suspension; invokeSuspend records the result, sets
 * the sign bit of label while keeping its lower bits, and calls checkPendingPayment again with
 * this object.
 */
package app.voice;

/**
 * Resume frame for VoicePassViewModel.checkPendingPayment.
 */
public final class ResumeSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VoicePassViewModel owner1;

    public ResumeSessionContinuation(final VoicePassViewModel owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner1 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner1.checkPendingPayment(this);
    }
}
