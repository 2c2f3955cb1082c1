/*
 * Stores the result that a suspended updateCompleted call resumes with, sets the top bit of
 * labelBits, and re-enters PackageCompletionViewModel.updateCompleted with false and itself,
 * returning whatever that call returns.
 */
package app.packages.ui2;

/** Continuation of the suspending completion update. */
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean started;
    public Object result;
    public int labelBits;
    public final PackageCompletionViewModel owner;

    public FetchContinuation(final PackageCompletionViewModel owner, final kotlin.coroutines.jvm.internal.ContinuationImpl previous) {
        super(previous);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets bit 31 and keeps the low bits; for example, 1 becomes
        // -2147483647.
        this.labelBits = (int)((long)this.labelBits | (long)Integer.MIN_VALUE);
        final Object updateCompleted = PackageCompletionViewModel.access$updateCompleted(owner, false, this);
        return updateCompleted;
    }
}
