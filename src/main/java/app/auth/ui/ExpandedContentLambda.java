/*
 * Keeps a full set of arguments for AuthComponents.ExpandedContent, including text values, six
 * boolean states, shape, elevation, keyboard settings, text style, visual transformation and a
 * content lambda, and replays that call whenever it is invoked with a composer. Fields are written
 * once in the constructor and read back in invoke in ExpandedContent's parameter order, so both
 * lists must stay aligned with that signature.
 */
package app.auth.ui;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

public final class ExpandedContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String subtitle;
    public final String caption;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean checked;
    public final boolean focused;
    public final boolean hovered;
    public final androidx.compose.foundation.shape.RoundedCornerShape size;
    public final float elevation;
    /**
     * icon and effect carry the KeyboardOptions and KeyboardActions, and shape carries the
     * VisualTransformation; each goes into its own position in ExpandedContent.
     */
    public final KeyboardOptions icon;
    public final KeyboardActions effect;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.input.VisualTransformation shape;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Two changed words are kept because ExpandedContent takes two, but only the first gets bit 0
     * set when replayed.
     */
    public final int changed;
    public final int changed2;
    public final int flags;

    public ExpandedContentLambda(String title, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, String label, String subtitle, String caption, boolean enabled, boolean selected, boolean expanded, boolean checked, boolean focused, boolean hovered, androidx.compose.foundation.shape.RoundedCornerShape size, float elevation, KeyboardOptions icon, KeyboardActions effect, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.input.VisualTransformation shape, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed2, int flags) {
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

    /**
     * Casting the second argument to Integer and calling getClass makes a non-Integer or null
     * value fail at once; the number itself is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // changed goes in as changed | 1, so 6 becomes 7, while changed2 passes through d0.q_2.I
        // unchanged and flags goes in raw.
        AuthComponents.ExpandedContent(this.title, this.onClick, this.modifier, this.label, this.subtitle, this.caption, this.enabled, this.selected, this.expanded, this.checked, this.focused, this.hovered, this.size, this.elevation, this.icon, this.effect, this.textStyle, this.shape, this.content, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), d0.q_2.I(this.changed2), this.flags);
        return Z7.A_2.a;
    }
}
