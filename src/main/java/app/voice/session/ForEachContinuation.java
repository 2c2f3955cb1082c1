package app.voice.session;

import app.audio.Store;
import java.util.Iterator;

/**
 * Holds an iterator, the current item and an index. n re-enters handlePendingPurchases with this
 * object.
 */
public final class ForEachContinuation extends f8.c_2 {
	public Object savedState;
	public int flags;
	public final PurchaseHandler owner;
	public Iterator iterator;
	public Object item;
	public int index;
	public Store result;

	public ForEachContinuation(final PurchaseHandler owner, final f8.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object n(final Object o) {
		this.savedState = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.handlePendingPurchases(this);
	}
}
