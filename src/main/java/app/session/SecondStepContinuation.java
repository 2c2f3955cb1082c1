/*
 * Holds the spilled locals and resume label for a suspension of TelegramClient.getLink.
 * invokeSuspend stores the result and then re-enters that method with this object.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.FlowHolder;

// Suspend state of TelegramClient.getLink
public final class SecondStepContinuation extends ContinuationImpl {
    public FlowHolder flowHolder;
    public Object savedValue;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final TelegramClient owner;

    public SecondStepContinuation(TelegramClient owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks the call as a resume, so getLink continues from the saved label.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.getLink(this);
    }
}
