/*
 * Keeps the suspended state of PurchaseHandler.consumeDiscountPurchase. On resume the incoming
 * result goes into savedState rather than a value field, the sign bit of flags marks the
 * resumption, and the method is called again with three nulls and this object.
 */
package app.voice.session;

import app.audio.Store;
import app.audio.StorePurchase;

public final class ConsumeDiscountPurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public StorePurchase sourceInfo;
	public Object savedState;
	public int flags;
	public final PurchaseHandler owner;
	public Store result;
	public String text;

	public ConsumeDiscountPurchaseContinuation(final PurchaseHandler owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.savedState = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.consumeDiscountPurchase(null, null, null, this);
	}
}
