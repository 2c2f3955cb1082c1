/*
 * Builds six composable lambdas once, at class initialization, each wrapping one of the shared
 * ComposableSlot instances under its own fixed integer key with the boolean argument false. The
 * mapping does not follow field order. headerSlot uses FOUR (tertiary icon), and bodySlot and
 * badgeSlot use TWO and FIVE (secondary icon). footerSlot uses ONE (divider), and iconSlot and
 * buttonSlot use ZERO and THREE (primary icon).
 */
package app.packages.ui2;

public abstract class ComposableSlots {
    public static final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda bodySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda footerSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda iconSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda badgeSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonSlot;

    static {
        headerSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1395036979, false, ComposableSlot.FOUR);
        bodySlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-812676452, false, ComposableSlot.TWO);
        footerSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-462515364, false, ComposableSlot.ONE);
        iconSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-361278331, false, ComposableSlot.ZERO);
        badgeSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2115776952, false, ComposableSlot.FIVE);
        buttonSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1388952033, false, ComposableSlot.THREE);
    }

}
