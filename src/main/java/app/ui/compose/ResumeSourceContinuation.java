/*
 * Continuation that resumes SubscriptionCheckCollector.emit after it suspends.
 */
package app.ui.compose;

public final class ResumeSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SubscriptionCheckCollector source;
    public int labelBits;
    public Object result;

    public ResumeSourceContinuation(SubscriptionCheckCollector source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result, sets the sign bit of labelBits, and calls emit again with a
        // null value and this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
