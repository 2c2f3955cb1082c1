/*
 * Holds one untyped target and a size. When invoked, it calls PackageScreenContent2.LabelText for
 * kind 0 or PackageCardKt.styledIcon for any other kind, passing the Composer from p1 and
 * returning Unit.
 */
package app.packages.ui2;

import app.auth.ui.PackageCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs a label or an icon composable with updated
 * change flags.
 */
public final class TextStyleInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final float size;

    public TextStyleInvoker(final Object target, final float size, final int flags, final int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(49);
                // Kind 0 needs target to be a String, and the default needs a Modifier; the casts
                // are unchecked, so a mismatch surfaces as ClassCastException here. The two
                // branches use 49 and 7 as the d0.q_2.I argument.
                PackageScreenContent2.LabelText((String)target, size, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(7);
                PackageCardKt.styledIcon((androidx.compose.ui.Modifier)target, size, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
