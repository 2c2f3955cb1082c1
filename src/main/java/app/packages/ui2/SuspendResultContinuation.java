package app.packages.ui2;

public final class SuspendResultContinuation extends f8.c_2 {
    public Object result;
    public int label;
    public final PackageDetailViewModel2 this$0;

    public SuspendResultContinuation(PackageDetailViewModel2 packageDetailViewModel2, f8.c_2 continuation) {
        super(continuation);
        this.this$0 = packageDetailViewModel2;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering activatePackage; label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activatePackage(null, this);
    }
}
