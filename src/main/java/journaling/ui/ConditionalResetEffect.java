/*
 * Coroutine body that sets the flag in the second MutableState through
 * VoiceJournalingScreenKt.setFlag when the VoiceUiState held in first has subscriptionRequired
 * set.
 */
package journaling.ui;

public final class ConditionalResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public ConditionalResetEffect(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ConditionalResetEffect) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Z7.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // create copies both state references, so every run reads first's value at the moment it
        // executes, not when the effect was built.
        return new ConditionalResetEffect(first, second, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        int seconds = VoiceJournalingScreenKt.zeroSeconds;
        // first must hold a VoiceUiState or the cast throws. When subscriptionRequired is false,
        // second is left as it was, so this effect can raise the flag but never clears it.
        if (((VoiceUiState) first.getValue()).subscriptionRequired) { VoiceJournalingScreenKt.setFlag(second, true); }
        return Z7.A_2.a;
    }
}
