/*
 * Holds the resume state for PackageDetailViewModel2.activatePackage. invokeSuspend saves the
 * resumed value in result, sets the top bit of label, and calls activatePackage on the held view
 * model with null and itself.
 */
package app.packages.ui2;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PackageDetailViewModel2 this$0;

    public SuspendResultContinuation(PackageDetailViewModel2 packageDetailViewModel2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = packageDetailViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activatePackage(null, this);
    }
}
