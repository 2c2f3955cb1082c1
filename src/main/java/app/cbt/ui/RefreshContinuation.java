/*
 * Suspension frame for an emit call on a SubscriptionCheckCollector. It records the resumed result
 * and a label, then hands itself back to emit so that call continues from its saved point.
 */
package app.cbt.ui;

import app.ui.compose.SubscriptionCheckCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubscriptionCheckCollector repository;

    public RefreshContinuation(SubscriptionCheckCollector repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit marks the label as a resume rather
        // than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
