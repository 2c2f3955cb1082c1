/*
 * Holds the arguments of one AuthComponents.BooleanContent call and repeats that call with the
 * stored checked state, modifier, color and flags each time it is invoked with a composer.
 */
package app.auth.ui;

public final class BooleanContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int changed;
    public final int flags;

    public BooleanContentLambda(boolean checked, androidx.compose.ui.Modifier modifier, long color, int changed, int flags) {
        this.checked = checked;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Bit 0 is ORed into the stored changed value before d0.q_2.I, so a stored 4 goes in as 5.
        AuthComponents.BooleanContent(this.checked, this.modifier, this.color, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), this.flags);
        return Z7.A_2.a;
    }
}
