/*
 * Holds a cancel-screen model and three callbacks and, when invoked as a two-argument function,
 * treats its first argument as the Compose Composer and hands the stored values to
 * PackageScreenContent2.CancellationPreview, returning Unit.INSTANCE. The kind field picks a
 * switch branch, but the case 0 path and the default path make the identical call with the same
 * arguments, so every kind value behaves alike.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs {@code CancellationPreview} with updated
 * change flags.
 */
public final class ActionPairInvoker implements Function2 {
    /**
     * Branch selector read by invoke; it is set once in the constructor and never changes
     * afterwards.
     */
    public final int kind;
    public final PackageCancelUiState model;
    public final Function1 primaryAction;
    public final Function0 onDismiss;
    public final Function1 secondaryAction;

    public ActionPairInvoker(final PackageCancelUiState model, final Function1 primaryAction, final Function1 secondaryAction, final Function0 onDismiss, final int flags, final int kind) {
        this.kind = kind;
        this.model = model;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                // The cast of p1 is unchecked, so a caller that passes anything other than a
                // Composer gets a ClassCastException before any UI call is made.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                final Function1 secondaryAction = this.secondaryAction;
                final Function0 onDismiss = this.onDismiss;
                PackageScreenContent2.CancellationPreview(model, primaryAction, secondaryAction, onDismiss, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                final Function1 secondaryAction = this.secondaryAction;
                final Function0 onDismiss = this.onDismiss;
                PackageScreenContent2.CancellationPreview(model, primaryAction, secondaryAction, onDismiss, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
