/*
 * Keeps the suspended state of VoicePassVerifier.fetchPassPlans. On resume it stores the result in
 * value, sets the sign bit of flags to mark a resumption, and calls fetchPassPlans again with only
 * this object.
 */
package app.voice.session;

import app.flow.FlowHolder;

public final class FetchPassPlansContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object savedState;
	public int index;
	public final VoicePassVerifier owner;
	public FlowHolder result;
	public int count;
	public Object value;
	public int flags;

	public FetchPassPlansContinuation(final VoicePassVerifier owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.fetchPassPlans(this);
	}
}
