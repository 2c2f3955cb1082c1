package app.subscription.viewmodel;

import Z7.A_2;

import d0.G_2;

import app.auth.ui.PackageCardKt;

import app.scoring.ui2.ActionFunction;

/**
 * Variant 0 shows the pay-at-full-price button. Any other value shows the button that dismisses
 * the unsupported-discount notice.
 */
public final class DiscountActionContent implements o8.e_2 {

	public DiscountActionContent(
			SubscriptionViewModel subscriptionViewModel,
			int variant
	) {
		this.variant = variant;
		this.viewModel = subscriptionViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0: {
				G_2 composer = (G_2) obj;
				int flags = (Integer) obj2;
				if (composer.S(flags & 1, (flags & 3) != 2)) {
					SubscriptionViewModel viewModel = this.viewModel;
					boolean changed = composer.h(viewModel);
					Object next = composer.P();
					// A new ActionFunction is built only when h reports a changed view model or P
					// returns d0.k.a. It is stored with l0; otherwise the stored one is reused, so
					// the button keeps one callback instance.
					if (changed || next == d0.k.a) {
						ActionFunction action = new ActionFunction(0, viewModel, SubscriptionViewModel.class, "payAtFullPrice", "payAtFullPrice()V", 0, 11);
						composer.l0(action);
						next = action;
					}
					PackageCardKt.ActionButton(
							(o8.a_2) next,
							null,
							false,
							ContentAnalyticsManager.payAtFullPriceLabel,
							composer,
							3072,
							6);
				} else {
					composer.V();
				}
				return A_2.a;
			}
			default: {
				G_2 composer2 = (G_2) obj;
				int flags2 = (Integer) obj2;
				if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
					SubscriptionViewModel viewModel2 = this.viewModel;
					boolean changed2 = composer2.h(viewModel2);
					Object next2 = composer2.P();
					// Uses the same reuse rule, for dismissDiscountUnsupported.
					if (changed2 || next2 == d0.k.a) {
						ActionFunction action2 = new ActionFunction(0, viewModel2, SubscriptionViewModel.class, "dismissDiscountUnsupported",
								"dismissDiscountUnsupported()V", 0, 12);
						composer2.l0(action2);
						next2 = action2;
					}
					PackageCardKt.ActionButton(
							(o8.a_2) next2,
							null,
							false,
							ContentAnalyticsManager.dismissDiscountUnsupportedLabel,
							composer2,
							3072,
							6);
				} else {
					composer2.V();
				}
				return A_2.a;
			}
		}
	}
	public final int variant;
	public final SubscriptionViewModel viewModel;

}
