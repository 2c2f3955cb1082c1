package app.ui.compose;

public final class ResumeSourceContinuation extends f8.c_2 {
    public final SubscriptionCheckCollector source;
    public int labelBits;
    public Object result;

    public ResumeSourceContinuation(SubscriptionCheckCollector source, d8.c_2 completion) {
        super(completion);
        this.source = source;
    }

    /**
     * Keeps the result, sets the sign bit of labelBits, then re-enters source.emit with this
     * object and a null first argument.
     */
    @Override
    public final Object n(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
