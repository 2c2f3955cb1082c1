/*
 * Enumerates four sheet states; VoiceViewModel2 starts in Hidden.
 */
package app.voice;

public enum VoiceSheetState {

    Hidden,
    Loading,
    PickType,
    Paywall
}
