/*
 * Keeps two strings, a timeout in milliseconds, a modifier and a composable lambda. On each
 * invocation it hands them unchanged, with the Composer from p1, to PackageScreenContent2.StatRow,
 * and returns Unit.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs {@code StatRow} with updated change flags.
 */
public final class MessageActionInvoker implements Function2 {
    public final String label;
    public final String subtitle;
    public final long timeoutMillis;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda style;

    public MessageActionInvoker(final String label, final String subtitle, final long timeoutMillis, androidx.compose.ui.Modifier modifier, final androidx.compose.runtime.internal.ComposableLambda style, final int flags) {
        this.label = label;
        this.subtitle = subtitle;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        final int key = d0.q_2.I(24577);
        // Arguments are passed in constructor order; label and subtitle are both Strings, so
        // swapping them would compile but show the two texts in each other's places.
        PackageScreenContent2.StatRow(this.label, this.subtitle, this.timeoutMillis, this.modifier, this.style, composer, key);
        return Unit.INSTANCE;
    }
}
