/*
 * Remembers a list, an optional count, an item callback and display arguments for
 * AuthComponents.ItemsContent, and calls it again with them each time it is invoked with a
 * composer.
 */
package app.auth.ui;

import java.util.List;

public final class ItemsContentLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    /**
     * count is a boxed Integer, so null can be stored and is handed to ItemsContent unchanged.
     */
    public final Integer count;
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int changed;
    public final boolean selected;
    public final int flags;

    /**
     * The constructor takes selected before changed, unlike the field order; the assignments go by
     * name, so the declaration order has no effect.
     */
    public ItemsContentLambda(List items, Integer count, kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier modifier, String title, String subtitle, boolean enabled, boolean selected, int changed, int flags) {
        this.items = items;
        this.count = count;
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        AuthComponents.ItemsContent(this.items, this.count, this.content, this.modifier, this.title, this.subtitle, this.enabled, this.selected, (androidx.compose.runtime.Composer) composer, d0.q_2.I(this.changed | 1), this.flags);
        return Z7.A_2.a;
    }
}
