/*
 * Holds an image vector, text, click handler, modifier, width and height, a corner shape and
 * colors for one AuthComponents.SizedContent call, and repeats that call with the given composer
 * each time it is invoked.
 */
package app.auth.ui;

public final class SizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector painter;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;
    public final androidx.compose.foundation.shape.RoundedCornerShape size;
    /**
     * color is held as a Color object, while primaryColor and secondaryColor are raw long values;
     * invoke passes each in its own form.
     */
    public final androidx.compose.ui.graphics.Color color;
    public final long primaryColor;
    public final long secondaryColor;
    public final int changed;
    public final int flags;

    public SizedContentLambda(androidx.compose.ui.graphics.vector.ImageVector painter, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float width, float height, androidx.compose.foundation.shape.RoundedCornerShape size, androidx.compose.ui.graphics.Color color, long primaryColor, long secondaryColor, int changed, int flags) {
        this.painter = painter;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.size = size;
        this.color = color;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * A second argument that is not an Integer, or is null, makes invoke throw before SizedContent
     * runs.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // changed is replayed with bit 0 set, so 8 becomes 9; flags is unchanged.
        AuthComponents.SizedContent(this.painter, this.text, this.onClick, this.modifier, this.width, this.height, this.size, this.color, this.primaryColor, this.secondaryColor, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), this.flags);
        return Z7.A_2.a;
    }
}
