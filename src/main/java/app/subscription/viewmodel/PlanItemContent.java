/*
 * Adapts a captured plan and its pricing values into a two-argument composable call that renders
 * SubscriptionScreenKt.PlanItem.
 */
package app.subscription.viewmodel;

import Z7.A_2;

import com.cyvonix.app.features.subscription.data.dto.SubscriptionPlanDto;

import androidx.compose.runtime.Composer;

/**
 * Forwards the captured plan values and onSelect to SubscriptionScreenKt.PlanItem on every invoke. obj2 is
 * ignored.
 */
public final class PlanItemContent implements kotlin.jvm.functions.Function2 {

    /**
     * All captured fields are final, so every invoke renders the same plan and prices; only the
     * composer differs between calls.
     */
    public PlanItemContent(SubscriptionPlanDto subscriptionPlanDto, boolean isPromoted, double price, Long originalPrice, Long discountAmount, kotlin.jvm.functions.Function0 onSelect, int changedFlags) {
        this.plan = subscriptionPlanDto;
        this.isPromoted = isPromoted;
        this.price = price;
        this.originalPrice = originalPrice;
        this.discountAmount = discountAmount;
        this.onSelect = onSelect;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // PlanItem always receives the value of d0.q_2.I(1) as its flags argument.
        int updatedFlags = d0.q_2.I(1);
        SubscriptionScreenKt.PlanItem(
                this.plan,
                this.isPromoted,
                this.price,
                this.originalPrice,
                this.discountAmount,
                this.onSelect,
                composer,
                updatedFlags);
        return A_2.a;
    }
    public final SubscriptionPlanDto plan;
    public final boolean isPromoted;

    public final Long discountAmount;

    public final kotlin.jvm.functions.Function0 onSelect;
    /**
     * price is a primitive double, while originalPrice and discountAmount are nullable Long, so
     * those two may be null when handed to PlanItem.
     */
    public final Long originalPrice;
    public final double price;
}
