/*
 * Keeps the state of PurchaseHandler.handlePendingPurchases while it suspends inside a loop, with
 * the iterator, current item and index held across suspensions. On resume the result goes into
 * savedState, the sign bit of flags is set, and the method is called again.
 */
package app.voice.session;

import app.audio.Store;
import java.util.Iterator;

public final class ForEachContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object savedState;
	public int flags;
	public final PurchaseHandler owner;
	public Iterator iterator;
	public Object item;
	public int index;
	public Store result;

	public ForEachContinuation(final PurchaseHandler owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.savedState = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.handlePendingPurchases(this);
	}
}
