/*
 * Stores a label and two no-argument callbacks and, when invoked, passes them with the Composer
 * from p1 to one of five composables picked by kind, returning Unit. The callbacks are only
 * forwarded, not called here, so they run only if the target composable invokes them.
 */
package app.packages.ui2;

import app.booking.ui.TherapistBookingScreensKt;
import app.scoring.ui2.ScoringScreenKt;
import app.tests.ui.TestScreens;
import app.ui2.VerifyScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs a (label, first action, second action)
 * composable with updated change flags; {@link #kind} selects which.
 */
public final class StringActionInvoker implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public StringActionInvoker(final String label, final Function0 onFirst, final Function0 onSecond, final int flags, final int kind) {
        this.kind = kind;
        this.label = label;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Mapping: 0 is PackageScreenContent2.PackageDetail, 1 is ScoringScreenKt.ConfirmDialog, 2
        // is VerifyScreensKt.PackageVerifyScreen and 3 is TestScreens.TestDetailScreen. Every
        // other value, negative ones included, goes to TherapistBookingScreensKt.DiscountSection.
        // All five receive d0.q_2.I(1) as the last argument.
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                final Function0 onFirst = this.onFirst;
                final Function0 onSecond = this.onSecond;
                // onFirst and onSecond share the type Function0, so their order here must match
                // the target's parameter order; swapping them compiles but exchanges the two
                // actions.
                PackageScreenContent2.PackageDetail(label, onFirst, onSecond, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                final Function0 onFirst = this.onFirst;
                final Function0 onSecond = this.onSecond;
                ScoringScreenKt.ConfirmDialog(label, onFirst, onSecond, composer, key);
                return Unit.INSTANCE;
            }
            case 2: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                final Function0 onFirst = this.onFirst;
                final Function0 onSecond = this.onSecond;
                VerifyScreensKt.PackageVerifyScreen(label, onFirst, onSecond, composer, key);
                return Unit.INSTANCE;
            }
            case 3: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                final Function0 onFirst = this.onFirst;
                final Function0 onSecond = this.onSecond;
                TestScreens.TestDetailScreen(label, onFirst, onSecond, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(1);
                // This branch reads the fields directly instead of through locals, but it passes
                // the same arguments as the other branches.
                TherapistBookingScreensKt.DiscountSection(label, this.onFirst, this.onSecond, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
