/*
 * A block of 16-bit PCM samples tagged with its turn number. Equality, the hash and toString work
 * on the array contents through Arrays rather than on its identity.
 */
package app.voice.session;

import java.util.Arrays;

public final class VoiceAudioFrame {
    public final int turn;
    public final short[] pcm;

    public VoiceAudioFrame(int turn, short[] pcm) {
        this.turn = turn;
        // The array is stored as given, so changes the caller makes later also change this frame's
        // equality and hash.
        this.pcm = pcm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoiceAudioFrame)) {
                return false;
            }
            VoiceAudioFrame voiceAudioFrame = (VoiceAudioFrame) obj;
            if (this.turn != voiceAudioFrame.turn || !Arrays.equals(this.pcm, voiceAudioFrame.pcm)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the turn times 31 plus the content hash of the array. Arrays.hashCode gives 0 for a
        // null array, and Arrays.equals treats two null arrays as equal.
        return (this.turn * 31) + Arrays.hashCode(this.pcm);
    }

    @Override
    public final String toString() {
        return "VoiceAudioFrame(turn=" + this.turn + ", pcm=" + Arrays.toString(this.pcm) + ")";
    }
}
