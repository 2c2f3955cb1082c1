package app.voice.session;

import app.flow.FlowHolder;

/**
 * Keeps offset, limit and position alongside the result. n sets the sign bit of flags and
 * re-enters fetchVoices with 0.
 */
public final class FetchVoicesContinuation extends f8.c_2 {
    public final VoicePassVerifier owner;
    public FlowHolder result;
    public Object savedState;
    public int offset;
    public int limit;
    public Object value;
    public int position;
    public int flags;

    public FetchVoicesContinuation(VoicePassVerifier voicePassVerifier, f8.c_2 continuation) {
        super(continuation);
        this.owner = voicePassVerifier;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchVoices(0, this);
    }
}
