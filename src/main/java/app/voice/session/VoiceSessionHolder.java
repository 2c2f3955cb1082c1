/*
 * Mutable holder with one field for a VoicePassSnapshot, which starts as null.
 */
package app.voice.session;

public final class VoiceSessionHolder {
    public app.voice.VoicePassSnapshot state;
}
