/*
 * Captures an int, a no-argument action and a two-argument block for one of two screens, and
 * renders that screen when invoked with a composer. Kind 0 calls ContentScreens.ContentsScreen and
 * any other kind calls TherapistScreensKt.showTherapistDetailScreen. Both get value, flags from
 * d0.q_2.I(1), the composer, action and block, in that order.
 */
package app.ui.compose;

import app.booking.ui.TherapistScreensKt;

public final class ScopedBlock implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 block;
    /**
     * 0 for the overload that takes the block before the action, 1 for the one that takes the
     * action first; only the parameter order tells the two apart.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final int value;

    /**
     * (int, kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function0) invokes ContentScreens.ContentsScreen
     *   value, 1, composer, action, block
     */
    public ScopedBlock(int value, kotlin.jvm.functions.Function2 block, kotlin.jvm.functions.Function0 action, int flags) {
        this.kind = 0;
        this.value = value;
        this.block = block;
        this.action = action;
    }

    /**
     * (int, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2) invokes TherapistScreensKt.showTherapistDetailScreen
     *   value, 1, composer, action, block
     */
    public ScopedBlock(int value, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function2 block, int flags) {
        this.kind = 1;
        this.value = value;
        this.action = action;
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        kotlin.jvm.functions.Function2 function2;
        kotlin.jvm.functions.Function0 action;
        int flags0;
        int flags;
        if (this.kind == 0) {
            // argument0 must be a Composer and argument1 an Integer, or the casts throw
            // ClassCastException; argument1's value does not reach either screen.
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            androidx.compose.runtime.Composer composer0 = composer;
            flags = d0.q_2.I(1);
            function2 = this.block;
            action = this.action;
            ContentScreens.ContentsScreen(this.value, flags, composer0, action, function2);
        } else {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            androidx.compose.runtime.Composer composer0 = composer;
            flags0 = d0.q_2.I(1);
            action = this.action;
            function2 = this.block;
            TherapistScreensKt.showTherapistDetailScreen(this.value, flags0, composer0, action, function2);
        }

        // Both kinds return the same Z7.A_2.a.
        return Z7.A_2.a;
    }
}
