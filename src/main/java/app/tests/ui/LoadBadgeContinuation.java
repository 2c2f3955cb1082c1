package app.tests.ui;

import app.ui.compose.SubscriptionCheckCollector;

/**
 * Resumes SubscriptionCheckCollector.emit with a stored result.
 */
public final class LoadBadgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionCheckCollector this$0;

    public LoadBadgeContinuation(SubscriptionCheckCollector subscriptionCheckCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionCheckCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters emit with this same object.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
