package session;

import app.flow.FlowHolder;

/**
 * n records the result in value, sets the sign bit of flags, and calls back into getChatSessions
 * with this object.
 */
public final class GetChatSessionsContinuation extends f8.c_2 {
	public Object value;
	public int flags;
	public final AdvisorRemoteDataSource owner;
	public FlowHolder result;
	public int index;
	public int count;
	public Object savedState;

	public GetChatSessionsContinuation(final AdvisorRemoteDataSource owner, final f8.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object n(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getChatSessions(this);
	}
}
