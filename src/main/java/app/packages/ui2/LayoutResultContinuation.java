/*
 * Holds the resume state for PackageDetailViewModel2.buyPackage. invokeSuspend records the value
 * it was resumed with, marks label, and calls buyPackage again with itself as the continuation and
 * null as the other argument.
 */
package app.packages.ui2;

public final class LayoutResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PackageDetailViewModel2 this$0;

    public LayoutResultContinuation(PackageDetailViewModel2 packageDetailViewModel2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = packageDetailViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so a label of 1 becomes -2147483647 and the
        // low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return PackageDetailViewModel2.buyPackage(this.this$0, null, this);
    }
}
