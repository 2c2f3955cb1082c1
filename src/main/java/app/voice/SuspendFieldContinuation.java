/*
 * Keeps the latest result and a label across a suspension; its completion may be any Continuation,
 * and invokeSuspend records the result, sets the sign bit of label and calls loadVoicePassOffer
 * again.
 */
package app.voice;

import kotlin.coroutines.Continuation;

/**
 * Resume frame for VoiceViewModel.loadVoicePassOffer.
 */
public final class SuspendFieldContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VoiceViewModel owner1;

    public SuspendFieldContinuation(final VoiceViewModel owner, final Continuation completion) {
        super(completion);
        this.owner1 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner1.loadVoicePassOffer(this);
    }
}
