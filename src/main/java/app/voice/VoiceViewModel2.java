/*
 * View model that starts with a Hidden entry state and, on construction, launches
 * VoiceOfferFetcher in its scope; it then reads the stored pending payment id and, only when one
 * is present, launches PendingPaymentVerification with it.
 */
package app.voice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.audio.UrlOpener;
import app.voice.session.VoiceClient;
import app.voice.session.VoicePassVerifier;

public final class VoiceViewModel2 extends ViewModel {
    public final VoicePassVerifier verifier;
    public final VoiceClient client;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public VoiceViewModel2(final VoicePassVerifier verifier, final VoiceClient client, final UrlOpener urlOpener) {
        this.verifier = verifier;
        this.client = client;
        this.state = C8.T_2.c(
                new VoiceEntryState(
                        VoiceSheetState.Hidden, null, a8.s_2.a, null
                )
        );
        {
            z8.E_2.A(
                    ViewModelKt.getViewModelScope(VoiceViewModel2.this),
                    null,
                    new VoiceOfferFetcher(VoiceViewModel2.this, null), 3);
        }
        final String pendingId;
        {
            final String raw = client.transport.getString("voicePassPendingPaymentId");
            // A null id, or one for which w8.l_2.x0 returns true, counts as absent and ends the
            // constructor early.
            pendingId = (raw == null || w8.l_2.x0(raw)) ? null : raw;
        }
        if (pendingId == null) return;
        {
            z8.E_2.A(
                    ViewModelKt.getViewModelScope(VoiceViewModel2.this),
                    null,
                    new PendingPaymentVerification(VoiceViewModel2.this, pendingId, null), 3);
        }
    }
}
