/*
 * Continuation that resumes PackageFilterCollector.collect after it suspends.
 */
package app.ui.compose;

public final class ResumeHolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PackageFilterCollector holder;
    public int labelBits;
    public Object result;

    public ResumeHolderContinuation(PackageFilterCollector holder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result, sets the sign bit of labelBits, and calls collect again with
        // a null value and this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.holder.collect(null, this);
    }
}
