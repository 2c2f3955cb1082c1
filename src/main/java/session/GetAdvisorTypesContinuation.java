/*
 * Keeps the suspended state of AdvisorRemoteDataSource.getAdvisorTypes. On resume it records the
 * result in value, sets the sign bit of flags to mark a resumption, and calls getAdvisorTypes
 * again with only this object.
 */
package session;

import app.flow.FlowHolder;

public final class GetAdvisorTypesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object value;
	public int flags;
	public final AdvisorRemoteDataSource owner;
	public FlowHolder result;
	public int index;
	public int count;
	public Object savedState;

	public GetAdvisorTypesContinuation(final AdvisorRemoteDataSource owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getAdvisorTypes(this);
	}
}
