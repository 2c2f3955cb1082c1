package app.packages.ui2;

/** Continuation of the suspending completion update. */
public final class FetchContinuation extends f8.c_2 {
    public boolean started;
    public Object result;
    public int labelBits;
    public final PackageCompletionViewModel owner;

    public FetchContinuation(final PackageCompletionViewModel owner, final f8.c_2 previous) {
        super(previous);
        this.owner = owner;
    }

    @Override
    public final Object n(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits. For example, 1 becomes 0x80000001.
        this.labelBits = (int)((long)this.labelBits | (long)Integer.MIN_VALUE);
        // Resumes by calling updateCompleted again, always with false.
        final Object updateCompleted = PackageCompletionViewModel.access$updateCompleted(owner, false, this);
        return updateCompleted;
    }
}
