/*
 * Suspended-call state for MiscUtilKt.parseRateLimitInfo, keeping its Json instance across
 * suspension; invokeSuspend saves the result, sets label's top bit, and re-enters the parser with
 * itself.
 */
package app.auth2;

import app.subscription.service.MiscUtilKt;

public final class ServerSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.serialization.json.Json holder;
    public Object result;
    public int label;

    public ServerSaveContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MiscUtilKt.parseRateLimitInfo(null, this);
    }
}
