package app.ui2;

public final class ServerDialogContinuation extends f8.c_2 {
    public Object result;
    public int label;
    public final VpnAccessState accessState;

    public ServerDialogContinuation(VpnAccessState vpnAccessState, f8.c_2 continuation) {
        super(continuation);
        this.accessState = vpnAccessState;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption carrying result, before checkAccess is
        // re-entered on the captured accessState.
        return this.accessState.checkAccess(null, this);
    }
}
