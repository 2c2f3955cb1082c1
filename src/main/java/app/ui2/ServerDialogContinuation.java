/*
 * Suspended-call state for VpnAccessState.checkAccess: invokeSuspend saves the resumed value, sets
 * label's top bit, and re-enters checkAccess on the same state object with a null argument and
 * itself.
 */
package app.ui2;

public final class ServerDialogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VpnAccessState accessState;

    public ServerDialogContinuation(VpnAccessState vpnAccessState, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.accessState = vpnAccessState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.accessState.checkAccess(null, this);
    }
}
