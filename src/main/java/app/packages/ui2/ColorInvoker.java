/*
 * Stores a width and two packed color values and, when invoked, passes them with the Composer
 * taken from its first argument to PackageScreenContent2.showProgressBar, returning Unit.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs {@code showProgressBar} with updated change flags.
 */
public final class ColorInvoker implements Function2 {
    public final long fillColor;
    public final long borderColor;
    public final float width;

    public ColorInvoker(final float width, final long fillColor, final long borderColor, final int flags) {
        this.width = width;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        final int key = d0.q_2.I(433);
        // Both colors are plain longs, so swapping fillColor and borderColor here would still
        // compile but draw the wrong colors.
        PackageScreenContent2.showProgressBar(width, fillColor, borderColor, composer, key);
        return Unit.INSTANCE;
    }
}
