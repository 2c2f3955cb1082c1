/*
 * Holds the arguments of one PackageDayComposables.ClickableInfoCard call and replays it when
 * invoked with a Composer, ignoring the second argument and returning Z7.A_2.a.
 */
package app.packages.ui2;

public final class PackageRowLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long duration;
    public final int changed;
    public final int defaultsMask;

    public PackageRowLambda(String title, String subtitle, String label, kotlin.jvm.functions.Function0 onClick, long duration, int changed, int defaultsMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.duration = duration;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only changed is altered, with its lowest bit forced on (0 becomes 1, for example);
        // defaultsMask is passed through unchanged as the last argument.
        int n = d0.q_2.I(this.changed | 1);
        PackageDayComposables.ClickableInfoCard(this.title, this.subtitle, this.label, this.onClick, this.duration, composer, n, this.defaultsMask);
        return Z7.A_2.a;
    }
}
