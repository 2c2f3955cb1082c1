/*
 * Holds the arguments of one of two composable calls and replays it when invoked with a Composer:
 * DayItemRow for kind 0 and a0.t2_2.b for kind 1. The constructor chosen fixes kind, and invoke
 * casts the shared Object fields back to that call's types, so a field must only be read in the
 * branch of the kind that filled it.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageDayItemDto;

public final class PackageDayItemLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object item;
    public final Object content;
    public final Object modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Object extra;
    public final int changedFlags;

    public PackageDayItemLambda(PackageDayItemDto item, kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier.Companion modifier, boolean enabled, boolean selected, Integer extra, int i, int changedFlags) {
        this.kind = 0;
        this.item = item;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Here item holds the Modifier, content the a0.r2_2, modifier the interaction source and extra
     * the Shape.
     */
    public PackageDayItemLambda(androidx.compose.ui.Modifier item, boolean enabled, boolean selected, a0.r2_2 content, androidx.compose.foundation.interaction.MutableInteractionSource modifier, androidx.compose.ui.graphics.Shape extra, int changedFlags) {
        this.kind = 1;
        this.item = item;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.modifier = modifier;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Kind 0 passes the fixed value 9 through d0.q_2.I and sends the stored
                // changedFlags as DayItemRow's last argument.
                int n2 = d0.q_2.I(9);
                PackageDayComposables.DayItemRow((PackageDayItemDto) this.item, (kotlin.jvm.functions.Function0) this.content, (androidx.compose.ui.Modifier.Companion) this.modifier, this.enabled, this.selected, (Integer) this.extra, composer, n2, changedFlags);
                return Z7.A_2.a;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Kind 1 forces the lowest bit on in the stored flags before d0.q_2.I, so 2
                // becomes 3.
                int changedFlags = d0.q_2.I(this.changedFlags | 1);
                a0.t2_2.b((androidx.compose.ui.Modifier) this.item, this.enabled, this.selected, (a0.r2_2) this.content, (androidx.compose.foundation.interaction.MutableInteractionSource) this.modifier, (androidx.compose.ui.graphics.Shape) this.extra, composer, changedFlags);
                return Z7.A_2.a;
            }

        }
    }
}
