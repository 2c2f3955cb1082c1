/*
 * Suspended-call state for MiscUtilKt.parseErrorMessage: invokeSuspend saves the resumed value,
 * sets label's top bit, and re-enters parseErrorMessage with a null first argument and itself.
 */
package app.auth2;

import app.subscription.service.MiscUtilKt;

public final class CountryLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public CountryLookupContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MiscUtilKt.parseErrorMessage(null, this);
    }
}
