/*
 * Holds the resume point for SubscriptionCheckFlow.collect. On resume it saves the result, sets
 * the high bit of label, and re-enters collect with a null collector and this continuation.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionCheckFlow flow;

    public StateContinuation(SubscriptionCheckFlow subscriptionCheckFlow, Continuation continuation) {
        super(continuation);
        this.flow = subscriptionCheckFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
