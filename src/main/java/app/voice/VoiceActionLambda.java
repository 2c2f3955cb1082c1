/*
 * Adapts stored arguments into a two-argument composable function that, when invoked with a
 * Composer, draws either a SessionCountdown from text, a callback, a TextStyle and a duration, or
 * a Painter-based element through a0.h0_2.a. One constructor fixes kind to 2 for the Painter form;
 * the other takes kind from its caller. The untyped subject and extra fields are cast back in
 * invoke according to kind.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceActionLambda implements Function2 {
    public final String text;
    /**
     * Holds the Function1 callback or the Painter, while extra holds the TextStyle or the
     * Modifier, depending on which constructor ran.
     */
    public final Object subject;
    public final Object extra;
    public final long durationMs;
    public final int flags;

    public final int kind;

    /**
     * This constructor always sets kind to 2, so subject must be an androidx.compose.ui.graphics.painter.Painter and extra a t0.q_2.
     */
    public VoiceActionLambda(final androidx.compose.ui.graphics.painter.Painter icon, final String text, final androidx.compose.ui.Modifier modifier, final long durationMs, final int flags) {
        this.kind = 2;
        this.subject = icon;
        this.text = text;
        this.extra = modifier;
        this.durationMs = durationMs;
        this.flags = flags;
    }

    /**
     * ownerIndex becomes kind and should be 0 or 1. Any other value reaches the default branch,
     * which casts callback to androidx.compose.ui.graphics.painter.Painter.
     */
    public VoiceActionLambda(final String text, final Function1 callback, final androidx.compose.ui.text.TextStyle resolver, final long durationMs, final int flags, final int ownerIndex) {
        this.kind = ownerIndex;
        this.text = text;
        this.subject = callback;
        this.extra = resolver;
        this.durationMs = durationMs;
        this.flags = flags;
    }

    /**
     * p1 must be the Composer and p2 an Integer; p2 is unboxed but its value is not used, so a
     * non-Integer throws ClassCastException in every branch.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on before d0.q_2.I: flags 4 becomes 5, while flags 5 stays 5.
                final int changed = d0.q_2.I(this.flags | 0x1);
                VoiceComposablesKt.SessionCountdown(this.text, (Function1) this.subject, (androidx.compose.ui.text.TextStyle) this.extra, this.durationMs, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                final int changed = d0.q_2.I(this.flags | 0x1);
                VoiceComposablesKt.SessionCountdown(this.text, (Function1) this.subject, (androidx.compose.ui.text.TextStyle) this.extra, this.durationMs, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                final int changed = d0.q_2.I(this.flags | 0x1);
                a0.h0_2.a((androidx.compose.ui.graphics.painter.Painter) this.subject, this.text, (androidx.compose.ui.Modifier) this.extra, this.durationMs, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
