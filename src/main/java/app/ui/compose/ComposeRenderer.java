/*
 * Adapts two composable calls to the two-argument function shape Compose uses for restartable
 * content: a constructor stores the arguments and fixes kind, and invoke replays them with a fresh
 * Composer. Kind 0 comes from the PlayerState constructor and calls PlayerUiKt.ItemView. Kind 1
 * comes from the Modifier constructor and calls K1.i. Both kinds share the ten fields, so a
 * field's name need not match what it holds in kind 1. invoke must cast each field back to the
 * type its constructor stored.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;

import a0.K1;

import app.audio.PlayerState;

public final class ComposeRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object $source;
    public final boolean $enabled;
    public final Object $label;
    public final kotlin.jvm.functions.Function0 $onTap;
    public final Object $colors;
    public final Object $shape;
    public final Object $typography;
    public final Object $contentColor;
    public final int $flags;

    public ComposeRenderer(PlayerState source, boolean enabled, String label, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function1 colors, kotlin.jvm.functions.Function1 shape, kotlin.jvm.functions.Function0 typography, androidx.compose.ui.Modifier.Companion contentColor, int flags) {
        this.kind = 0;
        this.$source = source;
        this.$enabled = enabled;
        this.$label = label;
        this.$onTap = onTap;
        this.$colors = colors;
        this.$shape = shape;
        this.$typography = typography;
        this.$contentColor = contentColor;
        this.$flags = flags;
    }

    /**
     * In this constructor $label holds a Shape, $typography a ButtonColors, $colors a
     * BorderStroke, $shape PaddingValues and $contentColor a ComposableLambda, and the default
     * branch of invoke reads them back in those roles.
     */
    public ComposeRenderer(kotlin.jvm.functions.Function0 onTap, androidx.compose.ui.Modifier source, boolean enabled, androidx.compose.ui.graphics.Shape label, androidx.compose.material3.ButtonColors typography, androidx.compose.foundation.BorderStroke colors, PaddingValues shape, androidx.compose.runtime.internal.ComposableLambda contentColor, int flags) {
        this.kind = 1;
        this.$onTap = onTap;
        this.$source = source;
        this.$enabled = enabled;
        this.$label = label;
        this.$typography = typography;
        this.$colors = colors;
        this.$shape = shape;
        this.$contentColor = contentColor;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only cast, never used; the flags come from the
                // stored $flags with its lowest bit set before d0.q_2.I is applied, e.g. stored 6
                // becomes 7. A non-Integer changedArg fails the cast with ClassCastException, and
                // null throws NullPointerException.
                int flags = d0.q_2.I(this.$flags | 1);
                kotlin.jvm.functions.Function0 typography = (kotlin.jvm.functions.Function0) this.$typography;
                androidx.compose.ui.Modifier.Companion contentColor = (androidx.compose.ui.Modifier.Companion) this.$contentColor;
                // The trailing 0 is an extra argument ItemView takes beyond the stored values; the
                // K1.i call in kind 1 has no such argument.
                PlayerUiKt.ItemView((PlayerState) this.$source, this.$enabled, (String) this.$label, this.$onTap, (kotlin.jvm.functions.Function1) this.$colors, (kotlin.jvm.functions.Function1) this.$shape, typography, contentColor, composer, flags, 0);
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = d0.q_2.I(this.$flags | 1);
                androidx.compose.material3.ButtonColors typography = (androidx.compose.material3.ButtonColors) this.$typography;
                androidx.compose.runtime.internal.ComposableLambda contentColor = (androidx.compose.runtime.internal.ComposableLambda) this.$contentColor;
                K1.i(this.$onTap, (androidx.compose.ui.Modifier) this.$source, this.$enabled, (androidx.compose.ui.graphics.Shape) this.$label, typography, (androidx.compose.foundation.BorderStroke) this.$colors, (PaddingValues) this.$shape, contentColor, composer, flags);
                return Z7.A_2.a;
            }
        }
    }
}
