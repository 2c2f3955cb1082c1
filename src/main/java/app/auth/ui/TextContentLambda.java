/*
 * Keeps the arguments of an AuthComponents.TextContent call (text, modifier, two raw long colors,
 * a corner shape, a font weight, a click handler and a content lambda) and repeats that call with
 * the composer it is given.
 */
package app.auth.ui;

public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long textColor;
    public final long backgroundColor;
    public final androidx.compose.foundation.shape.RoundedCornerShape size;
    /**
     * Holds a FontWeight; it is passed sixth to TextContent, right after the corner shape.
     */
    public final androidx.compose.ui.text.font.FontWeight fontStyle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int flags;

    public TextContentLambda(String text, androidx.compose.ui.Modifier modifier, long textColor, long backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape size, androidx.compose.ui.text.font.FontWeight fontStyle, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int changed, int flags) {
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

    /**
     * The second argument is only checked, through the cast and getClass, to be a non-null
     * Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Bit 0 is set in changed before d0.q_2.I, so 16 becomes 17; flags is passed as stored.
        AuthComponents.TextContent(this.text, this.modifier, this.textColor, this.backgroundColor, this.size, this.fontStyle, this.onClick, this.content, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), this.flags);
        return Z7.A_2.a;
    }
}
