/*
 * Holds every argument of a purchase screen composable and replays them when invoked with a
 * Composer: kind 0 draws VoiceComposables.PurchaseDialog and any other kind draws
 * VoiceComposables.PurchaseContent, each with the same request, plan list, buying flag, discount
 * state and all the callbacks. The stored changed flags have bit 0 set before d0.q_2.I, so both
 * calls receive the result for changed | 1.
 */
package app.voice;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceScreenLambda implements Function2 {
    public final VoicePurchaseRequest request;
    public final List plans;
    public final boolean buying;
    public final Function1 onPlanSelect;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final VoiceDiscountState discount;
    public final Function0 onApplyDiscount;
    public final Function1 onDiscountInput;
    public final Function0 onDiscountRemove;
    public final Function0 onClose;
    public final Function1 onTypeSelect;
    /**
     * Flags captured from the enclosing call; bit 0 is set again in invoke, so 6 becomes 7.
     */
    public final int changed;

    /**
     * Taken from ownerIndex; only 0 is distinct, so 1, 2 or -1 all draw PurchaseContent.
     */
    public final int kind;

    public VoiceScreenLambda(final VoicePurchaseRequest request, final List plans, final boolean buying, final Function1 onPlanSelect, final Function0 onDismiss, final Function0 onRetry, final VoiceDiscountState discount, final Function0 onApplyDiscount, final Function1 onDiscountInput, final Function0 onDiscountRemove, final Function0 onClose, final Function1 onTypeSelect, final int changed, final int ownerIndex) {
        this.kind = ownerIndex;
        this.request = request;
        this.plans = plans;
        this.buying = buying;
        this.onPlanSelect = onPlanSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.discount = discount;
        this.onApplyDiscount = onApplyDiscount;
        this.onDiscountInput = onDiscountInput;
        this.onDiscountRemove = onDiscountRemove;
        this.onClose = onClose;
        this.onTypeSelect = onTypeSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 is cast before the switch, so a non-Composer fails for either kind; p2 must be an
        // Integer but its value is unused.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        switch (this.kind) {
            case 0: {
                ((Integer) p2).intValue();
                final int updated = d0.q_2.I(this.changed | 0x1);
                VoiceComposables.PurchaseDialog(this.request, this.plans, this.buying, this.onPlanSelect, this.onDismiss, this.onRetry, this.discount, this.onApplyDiscount, this.onDiscountInput, this.onDiscountRemove, this.onClose, this.onTypeSelect, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p2).intValue();
                final int updated = d0.q_2.I(this.changed | 0x1);
                VoiceComposables.PurchaseContent(this.request, this.plans, this.buying, this.onPlanSelect, this.onDismiss, this.onRetry, this.discount, this.onApplyDiscount, this.onDiscountInput, this.onDiscountRemove, this.onClose, this.onTypeSelect, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
