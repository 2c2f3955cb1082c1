/*
 * Suspension frame for a collect call on a SubscriptionCheckFlow. It keeps the resumed result and
 * a label, and on resume it re-enters collect with itself so that call can continue from its saved
 * point.
 */
package app.cbt.ui;

import app.ui.compose.SubscriptionCheckFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubscriptionCheckFlow repository;

    public FetchContinuation(SubscriptionCheckFlow repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that tells collect it is
        // being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
