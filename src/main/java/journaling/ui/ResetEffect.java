/*
 * Coroutine body that sets the flag in owner to true through VoiceJournalingScreenKt.setFlag when
 * enabled is true.
 */
package journaling.ui;

public final class ResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState owner;

    public ResetEffect(boolean enabled, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.owner = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ResetEffect) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Z7.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same MutableState reference, so the write lands on the caller's
        // state.
        return new ResetEffect(enabled, owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        // Unlike ConditionalResetEffect, the decision rests only on the enabled value captured at
        // construction, not on any state read at run time; when enabled is false, owner is left
        // unchanged.
        if (enabled) { VoiceJournalingScreenKt.setFlag(owner, true); }
        return Z7.A_2.a;
    }
}
