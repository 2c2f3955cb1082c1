/*
 * Keeps the suspended state of PurchaseHandler.handlePurchase. On resume it records the result in
 * value, sets the sign bit of flags to mark a resumption, and calls handlePurchase again with two
 * nulls and this object.
 */
package app.voice.session;

import app.audio.Store;
import app.audio.StorePurchase;

public final class HandlePurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public StorePurchase sourceInfo;
	public Object value;
	public int flags;
	public final PurchaseHandler owner;
	public Store result;

	public HandlePurchaseContinuation(final PurchaseHandler owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.value = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.handlePurchase(null, null, this);
	}
}
