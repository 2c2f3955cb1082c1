/*
 * Continuation that resumes PackageFilterFlow.collect after it suspends.
 */
package app.ui.compose;

public final class ResumeIntentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PackageFilterFlow owner;
    public int labelBits;
    public Object result;

    public ResumeIntentContinuation(PackageFilterFlow owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result, sets the sign bit of labelBits, and calls collect again with
        // a null value and this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
