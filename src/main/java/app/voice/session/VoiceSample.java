/*
 * A block of 16-bit PCM samples with its sample rate. Equality, the hash and toString use the
 * array contents through Arrays.
 */
package app.voice.session;

import java.util.Arrays;

public final class VoiceSample {
    public final short[] pcm;
    public final int sampleRate;

    /**
     * The sample rate comes first in the constructor but second in toString. The array is stored
     * as given, without a copy.
     */
    public VoiceSample(int sampleRate, short[] pcm) {
        this.pcm = pcm;
        this.sampleRate = sampleRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoiceSample)) {
                return false;
            }
            VoiceSample voiceSample = (VoiceSample) obj;
            if (this.sampleRate != voiceSample.sampleRate || !Arrays.equals(this.pcm, voiceSample.pcm)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A rate of 16000 with a null array hashes to 496000, because Arrays.hashCode gives 0 for
        // null.
        return (this.sampleRate * 31) + Arrays.hashCode(this.pcm);
    }

    @Override
    public final String toString() {
        return "VoiceSample(pcm=" + Arrays.toString(this.pcm) + ", sampleRate=" + this.sampleRate + ")";
    }
}
