package session;

import app.flow.FlowHolder;

/**
 * Resuming stores the result, sets the sign bit of flags, and re-enters getChatHistory with 0 and
 * this object.
 */
public final class GetChatHistoryContinuation extends f8.c_2 {
	public Object value;
	public int flags;
	public final AdvisorRemoteDataSource owner;
	public FlowHolder result;
	public int limit;
	public int offset;
	public int position;
	public Object savedState;

	public GetChatHistoryContinuation(final AdvisorRemoteDataSource owner, final f8.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object n(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getChatHistory(0, this);
	}
}
