package app.tests.ui;

import app.ui.compose.SubscriptionCheckCollector;

/**
 * Resumes SubscriptionCheckCollector.b with a stored result.
 */
public final class LoadBadgeContinuation extends f8.c_2 {
    public Object result;
    public int label;
    public final SubscriptionCheckCollector this$0;

    public LoadBadgeContinuation(SubscriptionCheckCollector subscriptionCheckCollector, d8.c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionCheckCollector;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters b with this same object.
        this.label |= 0x80000000;
        return this.this$0.b(null, this);
    }
}
