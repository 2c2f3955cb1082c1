/*
 * Keeps the suspended state of VoicePassVerifier.fetchVoices, including the offset, limit and
 * position counters. On resume it records the result in value, sets the sign bit of flags to mark
 * a resumption, and calls fetchVoices again with 0 and this object.
 */
package app.voice.session;

import app.flow.FlowHolder;

public final class FetchVoicesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VoicePassVerifier owner;
    public FlowHolder result;
    public Object savedState;
    public int offset;
    public int limit;
    public Object value;
    public int position;
    public int flags;

    public FetchVoicesContinuation(VoicePassVerifier voicePassVerifier, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = voicePassVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchVoices(0, this);
    }
}
