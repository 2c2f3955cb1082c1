/*
 * Stores the nine arguments of one of three composables in untyped Object fields and runs that
 * composable again when invoked with a Composer. Each constructor fixes kind: 0 for
 * PackageScreenContent2.ReminderScreen, 1 for IndexedLambda.SplashScreen and 2 for
 * PackageCardKt.PackageCard. Field names match only the kind-0 use. Kinds 1 and 2 reuse the same
 * fields for other types, and invoke casts each field back to the type its constructor took.
 */
package app.packages.ui2;

import app.auth.ui.PackageCardKt;
import app.navigation.Navigator;
import org.jetbrains.compose.resources.DrawableResource;
import app.splash.IndexedLambda;
import com.cyvonix.app.navigation.SplashRoute;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs one of three screen composables with updated
 * change flags; {@link #kind} selects which.
 */
public final class ScreenInvoker implements Function2 {
    public final int kind;
    public final Object onAction;
    public final Object screenState;
    public final Object onNavigate;
    public final Object onConfirm;
    public final Object onSkip;
    public final Object onSelect;
    public final Object onDismiss;
    public final Object onRetry;
    public final Object onClose;
    /**
     * Passed as flags | 1 to d0.q_2.I on every invocation; for flags = 6 the argument is 7, and
     * for flags = 7 it stays 7.
     */
    public final int flags;

    public ScreenInvoker(final PackagesUiState screenState, final Function0 onNavigate, final Function1 onAction, final Function1 onSelect, final Function0 onConfirm, final Function1 onDismiss, final Function1 onRetry, final Function1 onClose, final Function0 onSkip, final int flags) {
        // Constructor for ReminderScreen; its argument order matches that call exactly.
        this.kind = 0;
        this.screenState = screenState;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onSkip = onSkip;
        this.flags = flags;
    }

    /**
     * Field roles for kind 1: screenState holds the Navigator, onNavigate the SplashRoute,
     * onConfirm the Alignment and onSkip the Map, and the other five fields hold Function1
     * callbacks.
     */
    public ScreenInvoker(final Navigator screenState, final SplashRoute onNavigate, final androidx.compose.ui.Alignment onConfirm, final java.util.Map onSkip, final Function1 onAction, final Function1 onSelect, final Function1 onDismiss, final Function1 onRetry, final Function1 onClose, final int flags) {
        this.kind = 1;
        this.screenState = screenState;
        this.onNavigate = onNavigate;
        this.onConfirm = onConfirm;
        this.onSkip = onSkip;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.flags = flags;
    }

    /**
     * Field roles for kind 2: screenState holds the DrawableResource and onDismiss the List.
     * onAction, onSelect, onRetry and onClose hold Strings, and onNavigate, onConfirm and onSkip
     * hold the Function0 callbacks.
     */
    public ScreenInvoker(final DrawableResource screenState, final String onAction, final String onSelect, final List onDismiss, final String onRetry, final String onClose, final Function0 onNavigate, final Function0 onConfirm, final Function0 onSkip, final int flags) {
        this.kind = 2;
        this.screenState = screenState;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onNavigate = onNavigate;
        this.onConfirm = onConfirm;
        this.onSkip = onSkip;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each branch passes the fields in the order its constructor received them. The casts are
        // unchecked, so a field assigned in the wrong constructor slot fails with
        // ClassCastException only when invoke runs, not at construction.
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(flags | 1);
                PackageScreenContent2.ReminderScreen((PackagesUiState)screenState, (Function0)onNavigate, (Function1)onAction, (Function1)onSelect, (Function0)onConfirm, (Function1)onDismiss, (Function1)onRetry, (Function1)onClose, (Function0)onSkip, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(flags | 1);
                final Function1 onRetry = (Function1)this.onRetry;
                final Function1 onClose = (Function1)this.onClose;
                IndexedLambda.SplashScreen((Navigator)screenState, (SplashRoute)onNavigate, (androidx.compose.ui.Alignment)onConfirm, (java.util.Map)onSkip, (Function1)onAction, (Function1)onSelect, (Function1)onDismiss, onRetry, onClose, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(flags | 1);
                final List dismissList = (List)onDismiss;
                final Function0 confirm = (Function0)onConfirm;
                final Function0 skip = (Function0)onSkip;
                PackageCardKt.PackageCard((DrawableResource)screenState, (String)onAction, (String)onSelect, dismissList, (String)onRetry, (String)onClose, (Function0)onNavigate, confirm, skip, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
