package app.auth.ui;

import L.Y;
import L.Z_2;

/**
 * Holds one ExpandedContent call: nineteen captured arguments plus two changed masks and flags.
 */
public final class ExpandedContentLambda implements o8.e_2 {
    public final String title;
    public final o8.c_2 onClick;
    public final t0.q_2 modifier;
    public final String label;
    public final String subtitle;
    public final String caption;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean checked;
    public final boolean focused;
    public final boolean hovered;
    public final K.f_2 size;
    public final float elevation;
    public final Z_2 icon;
    public final Y effect;
    public final app.lambdas.S_2 textStyle;
    public final j1.D_2 shape;
    public final n0.e_2 content;
    public final int changed;
    public final int changed2;
    public final int flags;

    /**
     * Parameter order must mirror ExpandedContent exactly. Six booleans sit side by side, so
     * swapping two of them still compiles but passes the wrong values.
     */
    public ExpandedContentLambda(String title, o8.c_2 onClick, t0.q_2 modifier, String label, String subtitle, String caption, boolean enabled, boolean selected, boolean expanded, boolean checked, boolean focused, boolean hovered, K.f_2 size, float elevation, Z_2 icon, Y effect, app.lambdas.S_2 textStyle, j1.D_2 shape, n0.e_2 content, int changed, int changed2, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.checked = checked;
        this.focused = focused;
        this.hovered = hovered;
        this.size = size;
        this.elevation = elevation;
        this.icon = icon;
        this.effect = effect;
        this.textStyle = textStyle;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // As in the other two-mask calls, only changed receives the lowest bit, and changed2 is
        // passed without it.
        AuthComponents.ExpandedContent(this.title, this.onClick, this.modifier, this.label, this.subtitle, this.caption, this.enabled, this.selected, this.expanded, this.checked, this.focused, this.hovered, this.size, this.elevation, this.icon, this.effect, this.textStyle, this.shape, this.content, (d0.G_2) composer, d0.q_2.I(this.changed | 1), d0.q_2.I(this.changed2), this.flags);
        return Z7.A_2.a;
    }
}
