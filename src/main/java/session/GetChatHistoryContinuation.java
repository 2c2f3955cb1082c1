/*
 * Keeps the suspended state of AdvisorRemoteDataSource.getChatHistory. On resume it records the
 * result in value, sets the sign bit of flags to mark a resumption, and calls getChatHistory again
 * with 0 and this object.
 */
package session;

import app.flow.FlowHolder;

public final class GetChatHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object value;
	public int flags;
	public final AdvisorRemoteDataSource owner;
	public FlowHolder result;
	public int limit;
	public int offset;
	public int position;
	public Object savedState;

	public GetChatHistoryContinuation(final AdvisorRemoteDataSource owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getChatHistory(0, this);
	}
}
