package app.auth.ui;

import L.Z_2;

/**
 * Holds one FieldContent call. It keeps two changed masks because FieldContent takes two.
 */
public final class FieldContentLambda implements o8.e_2 {
    public final String value;
    public final o8.c_2 onValueChange;
    public final t0.q_2 modifier;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final boolean enabled;
    public final boolean singleLine;
    public final Z_2 keyboardOptions;
    public final n0.e_2 trailingIcon;
    public final app.lambdas.S_2 textStyle;
    public final long containerColor;
    public final int changed;
    public final int changed2;
    public final int flags;

    public FieldContentLambda(String value, o8.c_2 onValueChange, t0.q_2 modifier, String label, String placeholder, String supportingText, boolean enabled, boolean singleLine, Z_2 keyboardOptions, n0.e_2 trailingIcon, app.lambdas.S_2 textStyle, long containerColor, int changed, int changed2, int flags) {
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

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Only the first mask gets its lowest bit set. changed2 passes through d0.q_2.I without
        // it, so keep the two masks in this order.
        AuthComponents.FieldContent(this.value, this.onValueChange, this.modifier, this.label, this.placeholder, this.supportingText, this.enabled, this.singleLine, this.keyboardOptions, this.trailingIcon, this.textStyle, this.containerColor, (d0.G_2) composer, d0.q_2.I(this.changed | 1), d0.q_2.I(this.changed2), this.flags);
        return Z7.A_2.a;
    }
}
