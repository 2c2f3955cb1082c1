/*
 * Serves as a composable body with two variants, each rendering one PackageCardKt.ActionButton
 * wired to a SubscriptionViewModel method. Variant 0 calls payAtFullPrice, and any other variant
 * calls dismissDiscountUnsupported. The ActionFunction that wraps the method is remembered in the
 * composer and rebuilt only when the view model instance changes.
 */
package app.subscription.viewmodel;

import Z7.A_2;

import androidx.compose.runtime.Composer;

import app.auth.ui.PackageCardKt;

import app.scoring.ui2.ActionFunction;

public final class DiscountActionContent implements kotlin.jvm.functions.Function2 {

	public DiscountActionContent(
			SubscriptionViewModel subscriptionViewModel,
			int variant
	) {
		this.variant = variant;
		this.viewModel = subscriptionViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Any variant other than 0 falls to the default branch, so 1, 2 or -1 all render the
		// dismiss button.
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer) obj;
				int flags = (Integer) obj2;
				// The body runs unless the low two bits of flags equal 2 and the composer permits
				// skipping; a skipped call keeps the earlier output through skipToGroupEnd.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					SubscriptionViewModel viewModel = this.viewModel;
					boolean changed = composer.changedInstance(viewModel);
					Object next = composer.rememberedValue();
					// Reusing the remembered action keeps the same Function0 across
					// recompositions; a new one is built only when the view model changed or the
					// stored value is d0.k.a.
					if (changed || next == d0.k.a) {
						ActionFunction action = new ActionFunction(0, viewModel, SubscriptionViewModel.class, "payAtFullPrice", "payAtFullPrice()V", 0, 11);
						composer.updateRememberedValue(action);
						next = action;
					}
					PackageCardKt.ActionButton(
							(kotlin.jvm.functions.Function0) next,
							null,
							false,
							ContentAnalyticsManager.payAtFullPriceLabel,
							composer,
							3072,
							6);
				} else {
					composer.skipToGroupEnd();
				}
				return A_2.a;
			}
			default: {
				Composer composer2 = (Composer) obj;
				int flags2 = (Integer) obj2;
				if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
					SubscriptionViewModel viewModel2 = this.viewModel;
					boolean changed2 = composer2.changedInstance(viewModel2);
					Object next2 = composer2.rememberedValue();
					if (changed2 || next2 == d0.k.a) {
						ActionFunction action2 = new ActionFunction(0, viewModel2, SubscriptionViewModel.class, "dismissDiscountUnsupported",
								"dismissDiscountUnsupported()V", 0, 12);
						composer2.updateRememberedValue(action2);
						next2 = action2;
					}
					PackageCardKt.ActionButton(
							(kotlin.jvm.functions.Function0) next2,
							null,
							false,
							ContentAnalyticsManager.dismissDiscountUnsupportedLabel,
							composer2,
							3072,
							6);
				} else {
					composer2.skipToGroupEnd();
				}
				return A_2.a;
			}
		}
	}
	public final int variant;
	public final SubscriptionViewModel viewModel;

}
