/*
 * Captures the arguments of PackageScreensKt.renderDetailRow, so that invoking it with a Composer
 * and an Integer replays that call with the same two strings, two booleans and three callbacks.
 */
package app.packages.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StringFlagBlock implements Function2 {

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final boolean visible;

    public final Function0 onFirst;

    public final Function0 onSecond;

    public final Function0 onThird;

    /**
     * Caller's changed flags; invoke ORs in 1 and runs the result through updateChangedFlags, so a
     * stored 4 is sent as updateChangedFlags(5).
     */
    public final int changedBits;

    public StringFlagBlock(String str, String str2, boolean z10, boolean z11, Function0 function0, Function0 function02, Function0 function03, int i10) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z10;
        this.visible = z11;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.changedBits = i10;
    }

    /**
     * Casts its first argument to Composer and unboxes the second as an Integer; arguments of
     * other types throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Object obj3 = this.onFirst;
        PackageScreensKt.renderDetailRow(this.title, this.subtitle, this.enabled, this.visible, (Function0) obj3, this.onSecond, this.onThird, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
