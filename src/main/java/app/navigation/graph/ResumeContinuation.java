package app.navigation.graph;

import app.packages.ui.AuthMobileResultHandler;

/**
 * Keeps the resumed result and re-enters AuthMobileResultHandler.handleResult, passing this object
 * as its continuation.
 */
public final class ResumeContinuation extends f8.c_2 {
    public int label;
    public Object result;
    public final AuthMobileResultHandler source;

    public ResumeContinuation(AuthMobileResultHandler authMobileResultHandler, d8.c_2 continuation) {
        super(continuation);
        this.source = authMobileResultHandler;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended handler.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on this path.
        return this.source.handleResult(null, this);
    }
}
