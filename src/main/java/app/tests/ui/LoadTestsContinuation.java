package app.tests.ui;

import app.ui.compose.SubscriptionCheckFlow;

/**
 * Resumes SubscriptionCheckFlow.c with a stored result.
 */
public final class LoadTestsContinuation extends f8.c_2 {
    public Object result;
    public int label;
    public final SubscriptionCheckFlow this$0;

    public LoadTestsContinuation(SubscriptionCheckFlow subscriptionCheckFlow, d8.c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionCheckFlow;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters c with this same object.
        this.label |= 0x80000000;
        return this.this$0.c(null, this);
    }
}
