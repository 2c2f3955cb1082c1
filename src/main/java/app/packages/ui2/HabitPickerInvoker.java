/*
 * Stores one habit picker DTO and, when invoked, passes it with the Composer taken from the first
 * argument to PackageScreenContent2.HabitPicker, returning Unit. The switch on kind has three
 * branches that all make the identical call with d0.q_2.I(9) as the last argument, so every kind
 * value produces the same result.
 */
package app.packages.ui2;

import com.cyvonix.app.features.packages.data.dto.PackageHabitPickerDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs {@code HabitPicker} with updated change flags.
 */
public final class HabitPickerInvoker implements Function2 {
    public final int kind;
    public final PackageHabitPickerDto picker;

    public HabitPickerInvoker(final PackageHabitPickerDto picker, final int flags, final int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                // The cast of p1 is unchecked and throws ClassCastException if the caller passes
                // something other than a Composer.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(9);
                PackageScreenContent2.HabitPicker(picker, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(9);
                PackageScreenContent2.HabitPicker(picker, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int key = d0.q_2.I(9);
                PackageScreenContent2.HabitPicker(picker, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
