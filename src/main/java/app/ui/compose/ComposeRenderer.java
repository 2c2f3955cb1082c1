package app.ui.compose;

import C.B0_2;

import a0.K1;

import app.audio.PlayerState;

/**
 * Holds the arguments of one of two composable calls in Object fields. invoke casts each field
 * back to the type its kind's constructor stored. Field names follow kind 0; for kind 1, $source
 * holds a modifier and $label an A0.V_2.
 */
public final class ComposeRenderer implements o8.e_2 {
    public final int kind;
    public final Object $source;
    public final boolean $enabled;
    public final Object $label;
    public final o8.a_2 $onTap;
    public final Object $colors;
    public final Object $shape;
    public final Object $typography;
    public final Object $contentColor;
    public final int $flags;

    public ComposeRenderer(PlayerState source, boolean enabled, String label, o8.a_2 onTap, o8.c_2 colors, o8.c_2 shape, o8.a_2 typography, t0.n_2 contentColor, int flags) {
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

    public ComposeRenderer(o8.a_2 onTap, t0.q_2 source, boolean enabled, A0.V_2 label, a0.u_2 typography, w.G_2 colors, B0_2 shape, n0.e_2 contentColor, int flags) {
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
                d0.G_2 composer = (d0.G_2) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is always set in the flags passed on, whatever the constructor received.
                int flags = d0.q_2.I(this.$flags | 1);
                o8.a_2 typography = (o8.a_2) this.$typography;
                t0.n_2 contentColor = (t0.n_2) this.$contentColor;
                PlayerUi.PlayerPanel((PlayerState) this.$source, this.$enabled, (String) this.$label, this.$onTap, (o8.c_2) this.$colors, (o8.c_2) this.$shape, typography, contentColor, composer, flags);
                return Z7.A_2.a;
            }
            // The constructors only set kind to 0 or 1, so this branch always sees the kind-1
            // field types.
            default: {
                d0.G_2 composer = (d0.G_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = d0.q_2.I(this.$flags | 1);
                a0.u_2 typography = (a0.u_2) this.$typography;
                n0.e_2 contentColor = (n0.e_2) this.$contentColor;
                K1.i(this.$onTap, (t0.q_2) this.$source, this.$enabled, (A0.V_2) this.$label, typography, (w.G_2) this.$colors, (B0_2) this.$shape, contentColor, composer, flags);
                return Z7.A_2.a;
            }
        }
    }
}
