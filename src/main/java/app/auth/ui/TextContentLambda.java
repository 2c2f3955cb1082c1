package app.auth.ui;

/**
 * Holds one TextContent call, with its text, two long colors, size, style, click handler and
 * content, so it can run again with a later composer.
 */
public final class TextContentLambda implements o8.e_2 {
    public final String text;
    public final t0.q_2 modifier;
    public final long textColor;
    public final long backgroundColor;
    public final K.f_2 size;
    public final i1.v_2 fontStyle;
    public final o8.a_2 onClick;
    public final n0.e_2 content;
    public final int changed;
    public final int flags;

    public TextContentLambda(String text, t0.q_2 modifier, long textColor, long backgroundColor, K.f_2 size, i1.v_2 fontStyle, o8.a_2 onClick, n0.e_2 content, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.size = size;
        this.fontStyle = fontStyle;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Only the composer comes from the caller. The changed mask always has its lowest bit
        // forced on.
        AuthComponents.TextContent(this.text, this.modifier, this.textColor, this.backgroundColor, this.size, this.fontStyle, this.onClick, this.content, (d0.G_2) composer, d0.q_2.I(this.changed | 1), this.flags);
        return Z7.A_2.a;
    }
}
