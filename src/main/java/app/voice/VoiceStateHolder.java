/*
 * View model holding a session-detail state flow for an integer code; the constructor seeds it
 * with (true, false, null), exposes it read-only through observable, and immediately calls
 * resetState.
 */
package app.voice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.voice.session.VoicePassVerifier;

public final class VoiceStateHolder extends ViewModel {

    public final int code;
    public final VoicePassVerifier verifier;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    public final kotlinx.coroutines.flow.StateFlow observable;

    public VoiceStateHolder(final int code, final VoicePassVerifier verifier) {
        this.code = code;
        this.verifier = verifier;
        this.mutableState = C8.T_2.c(new VoiceSessionDetailState(true, false, null));
        this.observable = C8.T_2.f(this.mutableState);
        resetState();
    }

    /**
     * Retries compareAndSet until the state is replaced by VoiceSessionDetailState.copy(old, true,
     * false, null, 12), so a concurrent update is not overwritten unseen, then launches
     * LoadSessionSuspend in the view model scope.
     */
    public final void resetState() {
        kotlinx.coroutines.flow.MutableStateFlow s;
        Object old;
        do {
            s = mutableState;
            old = s.getValue();
        } while (!s.compareAndSet(old, VoiceSessionDetailState.copy((VoiceSessionDetailState) old, true, false, null, 12)));
        z8.E_2.A(
                ViewModelKt.getViewModelScope(VoiceStateHolder.this),
                null,
                new LoadSessionSuspend(VoiceStateHolder.this, null), 3);
    }
}
