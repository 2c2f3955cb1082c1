/*
 * Stores the arguments of an AuthComponents.FieldContent call: a value with its change callback,
 * label strings, enabled and single-line switches, keyboard options, trailing icon, text style and
 * container color. Each time it is invoked with a composer, it issues that call again.
 */
package app.auth.ui;

import androidx.compose.foundation.text.KeyboardOptions;


public final class FieldContentLambda implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final boolean enabled;
    public final boolean singleLine;
    public final KeyboardOptions keyboardOptions;
    public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * containerColor is kept as a raw long and passed as one, not as a boxed Color.
     */
    public final long containerColor;
    /**
     * changed and changed2 fill FieldContent's two changed parameters; flags is a separate value
     * passed last.
     */
    public final int changed;
    public final int changed2;
    public final int flags;

    public FieldContentLambda(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, String label, String placeholder, String supportingText, boolean enabled, boolean singleLine, KeyboardOptions keyboardOptions, androidx.compose.runtime.internal.ComposableLambda trailingIcon, androidx.compose.ui.text.TextStyle textStyle, long containerColor, int changed, int changed2, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    /**
     * A second argument that is not an Integer, including null, is rejected through the cast and
     * getClass; otherwise it is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Bit 0 is forced on in changed only, so a stored 0 goes in as 1; changed2 and flags keep
        // their stored values.
        AuthComponents.FieldContent(this.value, this.onValueChange, this.modifier, this.label, this.placeholder, this.supportingText, this.enabled, this.singleLine, this.keyboardOptions, this.trailingIcon, this.textStyle, this.containerColor, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), d0.q_2.I(this.changed2), this.flags);
        return Z7.A_2.a;
    }
}
