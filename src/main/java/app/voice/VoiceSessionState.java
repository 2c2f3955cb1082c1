/*
 * View model variant that adds a nullable session id to VoicePassViewModel, passing the verifier,
 * voice client, URL opener, purchase handler and session holder straight to the parent
 * constructor.
 */
package app.voice;

import app.audio.UrlOpener;
import app.voice.session.PurchaseHandler;
import app.voice.session.VoiceClient;
import app.voice.session.VoicePassVerifier;
import app.voice.session.VoiceSessionHolder;

public final class VoiceSessionState extends VoicePassViewModel {

    public final Integer sessionId;

    public VoiceSessionState(final Integer sessionId, final VoicePassVerifier verifier,
            final VoiceClient transport, final UrlOpener opener,
            final PurchaseHandler purchaseHandler, final VoiceSessionHolder sessionHolder) {
        super(verifier, transport, opener, purchaseHandler, sessionHolder);
        this.sessionId = sessionId;
    }
}
