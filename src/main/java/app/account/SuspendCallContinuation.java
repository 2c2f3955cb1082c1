/*
 * Continuation that stores its result and then resumes AuthScreensKt.resolveHomeDestination.
 */
package app.account;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;

    public SuspendCallContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelBits and keeps the lower bits, then re-enters with a null first
        // argument.
        this.labelBits |= Integer.MIN_VALUE;
        return AuthScreensKt.resolveHomeDestination(null, this);
    }
}
