package app.packages.ui2;

public final class LayoutResultContinuation extends f8.c_2 {
    public Object result;
    public int label;
    public final PackageDetailViewModel2 this$0;

    public LayoutResultContinuation(PackageDetailViewModel2 packageDetailViewModel2, f8.c_2 continuation) {
        super(continuation);
        this.this$0 = packageDetailViewModel2;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering the static buyPackage with the view model;
        // label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return PackageDetailViewModel2.buyPackage(this.this$0, null, this);
    }
}
