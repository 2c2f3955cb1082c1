/*
 * Suspension frame for SessionEventCollector: invokeSuspend records the result, sets the sign bit
 * of label and re-enters the static processFrame, passing the owning collector and this frame as
 * the continuation.
 */
package app.voice;

public final class SuspendActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SessionEventCollector owner1;

    public SuspendActionContinuation(final SessionEventCollector owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner1 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SessionEventCollector.processFrame(this.owner1, this);
    }
}
