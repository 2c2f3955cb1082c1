/*
 * Adapts a stored screen call into a Compose content lambda. invoke receives the Composer and
 * changed flags, then forwards the saved argument and its three Function0 callbacks to one of two
 * screen composables. The kind field, taken from the constructor's last parameter, picks the
 * target: 0 selects the session screen and any other value the trend screen.
 */
package app.cbt.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeInvoker implements Function2 {

    public final int argument;
    public final Function0 header;
    public final Function0 footer;
    public final Function0 content;
    public final int kind;

    public ComposeInvoker(int argument, Function0 header, Function0 footer, Function0 content, int modifier, int onCreate) {
        super();
        // kind is fixed here and never changes, so one instance always renders the same screen.
        this.kind = onCreate;
        this.argument = argument;
        this.header = header;
        this.footer = footer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                // The flags handed to the screen are built from the constant 1 through
                // updateChangedFlags, not from the incoming flags value.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 h = this.header;
                Function0 l = this.content;
                Function0 f = this.footer;
                CbtScreensKt.CbtSessionScreen(this.argument, h, f, l, c, i);
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0, including negative values.
            default: {
                Composer c = (Composer) composer;
                ((Integer) flags).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 h = this.header;
                Function0 l = this.content;
                Function0 f = this.footer;
                CbtTrendComposablesKt.CbtTrendScreen(this.argument, h, f, l, c, i);
                return Unit.INSTANCE;
            }
        }
    }

}
