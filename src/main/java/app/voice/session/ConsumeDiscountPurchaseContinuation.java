package app.voice.session;

import app.audio.Store;
import app.audio.StorePurchase;

/**
 * The resumed result goes into savedState, not a value field. Then consumeDiscountPurchase is
 * re-entered with three nulls.
 */
public final class ConsumeDiscountPurchaseContinuation extends f8.c_2 {
	public StorePurchase sourceInfo;
	public Object savedState;
	public int flags;
	public final PurchaseHandler owner;
	public Store result;
	public String text;

	public ConsumeDiscountPurchaseContinuation(final PurchaseHandler owner, final f8.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object n(final Object o) {
		this.savedState = o;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.consumeDiscountPurchase(null, null, null, this);
	}
}
