/*
 * Holds the resume point for SubscriptionCheckCollector.emit. On resume it records the incoming
 * result, sets the high bit of label, and calls emit again with a null value and this
 * continuation.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionCheckCollector collector;

    public OwnerContinuation(SubscriptionCheckCollector subscriptionCheckCollector, Continuation continuation) {
        super(continuation);
        this.collector = subscriptionCheckCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
