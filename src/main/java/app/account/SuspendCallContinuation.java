package app.account;

public final class SuspendCallContinuation extends f8.c_2 {
    public Object result;
    public int labelBits;

    public SuspendCallContinuation(d8.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Stores the result and sets bit 31 of labelBits before re-entering resolveStartPanel with
        // a null first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return AuthScreensKt.resolveStartPanel(null, this);
    }
}
