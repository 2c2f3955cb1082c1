/*
 * Captures every argument of an AuthComponents.ButtonContent call, from the text and click handler
 * to the content lambda, so that invoking it with a composer issues the same call again.
 */
package app.auth.ui;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int variant;
    public final long contentColor;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int flags;

    public ButtonContentLambda(String text, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int variant, long contentColor, androidx.compose.runtime.internal.ComposableLambda content, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.variant = variant;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * The second argument is only checked to be a non-null Integer: any other type or null throws
     * before ButtonContent is reached.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Only changed gets bit 0 set before d0.q_2.I; flags is passed exactly as stored.
        AuthComponents.ButtonContent(this.text, this.modifier, this.onClick, this.variant, this.contentColor, this.content, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), this.flags);
        return Z7.A_2.a;
    }
}
