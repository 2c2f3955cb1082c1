/*
 * Callback that clears a piece of Compose screen state and then navigates to the subscription
 * route. The kind fixed at construction only decides the value written: kind 0 writes false and
 * any other kind writes null. For non-zero kinds the state must therefore accept null.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.SubscriptionRoute;

import androidx.compose.runtime.MutableState;

public final class NavigateOnInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final MutableState screenState;

    public NavigateOnInvokeAction(androidx.navigation.NavController navigator, MutableState screenState, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        MutableState state;
        SubscriptionRoute subscriptionRoute = SubscriptionRoute.INSTANCE;
        switch (this.kind) {
            case 0:
                // The state write comes before navigate, so it is already applied when the
                // navigation call runs.
                this.screenState.setValue(Boolean.FALSE);
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            case 1:
                state = this.screenState;
                state.setValue(null);
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
            default:
                state = this.screenState;
                state.setValue(null);
                this.navigator.navigate(subscriptionRoute);
                return Z7.A_2.a;
        }
    }
}
