package app.navigation.graph;

import com.cyvonix.app.navigation.SubscriptionRoute;

import d0.Z_2;

/**
 * Invoked action that resets screenState, then hands SubscriptionRoute to f3.z_2.c. The kind only
 * decides which value the reset stores.
 */
public final class NavigateOnInvokeAction implements o8.a_2 {
    public final int kind;
    public final f3.z_2 navigator;
    public final Z_2 screenState;

    public NavigateOnInvokeAction(f3.z_2 navigator, Z_2 screenState, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        Z_2 state;
        SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 stores FALSE and every other kind stores null, so screenState must accept
                // both values.
                this.screenState.setValue(Boolean.FALSE);
                f3.z_2.c(this.navigator, subscriptionRoute);
                return Z7.A_2.a;
            case 1:
                state = this.screenState;
                state.setValue(null);
                f3.z_2.c(this.navigator, subscriptionRoute);
                return Z7.A_2.a;
            default:
                state = this.screenState;
                state.setValue(null);
                f3.z_2.c(this.navigator, subscriptionRoute);
                return Z7.A_2.a;
        }
    }
}
