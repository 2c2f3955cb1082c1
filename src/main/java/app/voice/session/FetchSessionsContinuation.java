package app.voice.session;

import app.flow.FlowHolder;

/**
 * n saves the result, sets the sign bit of flags, and re-enters getVoiceSessions with this object.
 */
public final class FetchSessionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object savedState;
	public int index;
	public final VoicePassVerifier owner;
	public FlowHolder result;
	public int count;
	public Object value;
	public int flags;

	public FetchSessionsContinuation(final VoicePassVerifier owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getVoiceSessions(this);
	}
}
