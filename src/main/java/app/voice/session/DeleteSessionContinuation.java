/*
 * Keeps the suspended state of VoicePassVerifier.deleteSession. On resume it records the result in
 * value, sets the sign bit of flags to mark a resumption rather than a fresh call, and calls
 * deleteSession again with 0 as its int argument.
 */
package app.voice.session;

import app.flow.FlowHolder;

public final class DeleteSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object savedState;
	public int flags;
	public final VoicePassVerifier owner;
	public int limit;
	public int offset;
	public FlowHolder result;
	public Object value;
	public int position;

	public DeleteSessionContinuation(final VoicePassVerifier owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.deleteSession(0, this);
	}
}
