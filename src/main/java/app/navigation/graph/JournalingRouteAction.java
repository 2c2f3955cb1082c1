package app.navigation.graph;

import com.cyvonix.app.navigation.JournalingRoute;
import com.cyvonix.app.navigation.JournalingVoiceRoute;
import com.cyvonix.app.navigation.JournalingWriteRoute;

/**
 * Opens either the write or the voice screen for the same journaling item. Both carry
 * packageDayItem and prompt from sourceRoute.
 */
public final class JournalingRouteAction implements o8.a_2 {
    public final int kind;
    public final f3.z_2 navigator;
    public final JournalingRoute sourceRoute;

    public JournalingRouteAction(f3.z_2 navigator, JournalingRoute journalingRoute, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.sourceRoute = journalingRoute;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 opens the write screen. Any other kind, including negatives, falls to
                // default and opens voice.
                JournalingWriteRoute writeRoute = new JournalingWriteRoute(this.sourceRoute.packageDayItem, this.sourceRoute.prompt);
                f3.z_2.c(this.navigator, writeRoute);
                return Z7.A_2.a;
            }
            default: {
                JournalingVoiceRoute voiceRoute = new JournalingVoiceRoute(this.sourceRoute.packageDayItem, this.sourceRoute.prompt);
                f3.z_2.c(this.navigator, voiceRoute);
                return Z7.A_2.a;
            }
        }
    }
}
