/*
 * Wraps a call to TherapistScreensKt.showCategoryChips as a Function2 so it can be invoked with a
 * Composer, passing on the captured items, expanded flag and callback.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import d0.q_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ItemsContentLambda implements Function2 {
    public final ArrayList items;
    public final int kind;
    public final boolean expanded;
    public final Function0 callback;

    public ItemsContentLambda(ArrayList items, boolean expanded, Function0 callback, int changed, int kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.expanded = expanded;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
            		Composer composer = (Composer)composerArg;
            		// The flags passed on are always q_2.I(1).
            		int updatedFlags = q_2.I(1);
                    TherapistScreensKt.showCategoryChips(this.items, this.expanded, this.callback, composer, updatedFlags);

                    return Z7.A_2.a;
            default:
            	Composer composer2 = (Composer)composerArg;
        		int updatedFlags2 = q_2.I(1);
                TherapistScreensKt.showCategoryChips(this.items, this.expanded, this.callback, composer2, updatedFlags2);
                return Z7.A_2.a;
        }
   }
}
