/*
 * A no-argument action that dispatches a TrackingToggle on a ContentAnalyticsManager, with the
 * label fixed at construction choosing the flag.
 */
package app.navigation.graph;

import app.analytics.TrackingToggle;

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager;

public final class AnalyticsAction implements kotlin.jvm.functions.Function0 {
    public AnalyticsAction(ContentAnalyticsManager analytics, int i) {
        this.label = i;
        this.$analytics = analytics;
    }

    @Override
    public final Object invoke() {
        // Label 0 sends false, and any other label, e.g. 1 or -3, sends true; both pass the
        // manager itself and 5.
        switch (this.label) {
            case 0: {
                this.$analytics.dispatch(new TrackingToggle(this.$analytics, false, 5));
                return Z7.A_2.a;
            }
            default: {
                this.$analytics.dispatch(new TrackingToggle(this.$analytics, true, 5));
                return Z7.A_2.a;
            }
        }
    }

    public final ContentAnalyticsManager $analytics;
    public final int label;
}
