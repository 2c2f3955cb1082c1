/*
 * Restarts the InfoItem composable. Compose calls invoke with a Composer and an Integer, and it
 * calls ContentItems.InfoItem again with the captured item text, callback, modifier, changed bits
 * and default bits. Each classId branch, including default, makes the same call, so classId does
 * not change what runs.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DelegatingInvoker implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * The constructor stores these four values unchanged, and every branch passes them back to
     * InfoItem in the same order.
     */
    public final String $item;
    public final Function1 $onInfoClick;
    public final Modifier $onItemClick;
    /**
     * This changed-bits word is passed on to updateChangedFlags on each call. The field itself is
     * never written after construction.
     */
    public final int $$changed;
    /**
     * This default-bits mask is passed unchanged, so InfoItem keeps track of which parameters fall
     * back to their defaults.
     */
    public final int $$default;

    public DelegatingInvoker(String str, Function1 function1, Modifier modifier, int i9, int i10, int i11) {
        this.classId = i11;
        this.$item = str;
        this.$onInfoClick = function1;
        this.$onItemClick = modifier;
        this.$$changed = i9;
        this.$$default = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest bit of the changed word before updateChangedFlags
                // rewrites it. Each invocation starts from the stored value, so the bit is never
                // carried over between calls.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentItems.InfoItem(this.$item, this.$onInfoClick, this.$onItemClick, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentItems.InfoItem(this.$item, this.$onInfoClick, this.$onItemClick, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentItems.InfoItem(this.$item, this.$onInfoClick, this.$onItemClick, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentItems.InfoItem(this.$item, this.$onInfoClick, this.$onItemClick, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContentItems.InfoItem(this.$item, this.$onInfoClick, this.$onItemClick, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
