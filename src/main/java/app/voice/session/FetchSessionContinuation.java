package app.voice.session;

import app.flow.FlowHolder;

/**
 * Resuming records value, sets the sign bit of flags, and re-enters getSession with 0 and this.
 */
public final class FetchSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object savedState;
	public int flags;
	public final VoicePassVerifier owner;
	public int limit;
	public int offset;
	public FlowHolder result;
	public Object value;
	public int position;

	public FetchSessionContinuation(final VoicePassVerifier owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getSession(0, this);
	}
}
