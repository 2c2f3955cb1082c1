/*
 * Deferred navigation callback for a journaling screen: when invoked it builds a write or voice
 * route from the source route's day item and prompt, then navigates to it. The kind fixed at
 * construction picks the target, and each call navigates again.
 */
package app.navigation.graph;

import com.cyvonix.app.navigation.JournalingRoute;
import com.cyvonix.app.navigation.JournalingVoiceRoute;
import com.cyvonix.app.navigation.JournalingWriteRoute;

public final class JournalingRouteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final JournalingRoute sourceRoute;

    public JournalingRouteAction(androidx.navigation.NavController navigator, JournalingRoute journalingRoute, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.sourceRoute = journalingRoute;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the write route; every other value, such as 1 or -3, falls to the voice
        // route.
        switch (this.kind) {
            case 0: {
                JournalingWriteRoute writeRoute = new JournalingWriteRoute(this.sourceRoute.getPackageDayItem(), this.sourceRoute.getPrompt());
                this.navigator.navigate(writeRoute);
                return Z7.A_2.a;
            }
            default: {
                JournalingVoiceRoute voiceRoute = new JournalingVoiceRoute(this.sourceRoute.getPackageDayItem(), this.sourceRoute.getPrompt());
                this.navigator.navigate(voiceRoute);
                return Z7.A_2.a;
            }
        }
    }
}
