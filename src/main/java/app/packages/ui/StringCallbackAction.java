/*
 * Wraps a selection as a no-argument function that hands the stored text to onSelected and returns
 * Unit.
 */
package app.packages.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Passes {@code text} to {@code onSelected}. */
public final class StringCallbackAction implements Function0 {

    /**
     * Called with text exactly as stored; a null callback throws NullPointerException only when
     * invoke runs, not at construction.
     */
    public final Function1 onSelected;

    /**
     * All five branches (0 to 3 and the default) make the same call with the same text, so kind
     * has no effect on the result.
     */
    public final int kind;
    public final String text;

    public StringCallbackAction(Function1 onSelected, String text, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Both fields are copied to locals before the switch, and the callback's own return value
        // is discarded in favour of Unit.INSTANCE.
        String text = this.text;
        Function1 callback = this.onSelected;
        switch (this.kind) {
            case 0:
                callback.invoke(text);
                unit = Unit.INSTANCE;
                break;
            case 1:
                callback.invoke(text);
                unit = Unit.INSTANCE;
                break;
            case 2:
                callback.invoke(text);
                unit = Unit.INSTANCE;
                break;
            case 3:
                callback.invoke(text);
                unit = Unit.INSTANCE;
                break;
            default:
                callback.invoke(text);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
