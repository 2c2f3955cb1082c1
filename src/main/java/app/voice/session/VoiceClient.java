/*
 * Wraps a PreferenceStore and holds a private static CancelContinuation.
 */
package app.voice.session;

import app.prefs.PreferenceStore;

public final class VoiceClient {
    private static final CancelContinuation Companion = new CancelContinuation();
    public final PreferenceStore transport;

    public VoiceClient(PreferenceStore transport) {
        this.transport = transport;
    }
}
