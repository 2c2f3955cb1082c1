/*
 * Continuation that re-enters AuthMobileResultHandler.handleResult after a suspension. It stores
 * the resume value in result and calls the handler again, passing null as the first argument and
 * itself as the continuation.
 */
package app.navigation.graph;

import app.packages.ui.AuthMobileResultHandler;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AuthMobileResultHandler source;

    public ResumeContinuation(AuthMobileResultHandler authMobileResultHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = authMobileResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended handler.
        this.label |= Integer.MIN_VALUE;
        return this.source.handleResult(null, this);
    }
}
