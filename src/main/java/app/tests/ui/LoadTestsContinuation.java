package app.tests.ui;

import app.ui.compose.SubscriptionCheckFlow;

/**
 * Resumes SubscriptionCheckFlow.collect with a stored result.
 */
public final class LoadTestsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionCheckFlow this$0;

    public LoadTestsContinuation(SubscriptionCheckFlow subscriptionCheckFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionCheckFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters collect with this same object.
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
