/*
 * Implements six composable bodies as one three-argument function whose arity field picks the
 * branch. Every branch unboxes p1 into a packed color, reads p2 as the Composer and p3 as an int
 * of change bits, records whether the color changed, and then either draws or calls
 * skipToGroupEnd. Branches 0 and 3 draw IconSet.Primary, branch 2 and the default draw
 * IconSet.Secondary, branch 4 draws IconSet.Tertiary, and branch 1 draws a PackageDividers
 * divider. Each is sized to 20 on a fresh Modifier.Companion.
 */
package app.packages.ui2;

import app.modifiers.SizeModifiers;
import app.theme.ColorSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ui.icons.IconSet;

/**
 * Bodies of the slots in {@link ComposableSlots}: each draws a 20-unit icon
 * or divider in the given color.
 */
public final class ComposableSlot implements Function3 {
    /**
     * Branch selector; values 0 to 4 have their own cases, and any other value, 5 included, takes
     * the default case.
     */
    public final int arity;

    public ComposableSlot(final int arity) {
        this.arity = arity;
    }

    /**
     * ComposableSlots builds its lambdas from these shared instances, one for each branch value
     * from 0 to 5.
     */
    public static final ComposableSlot ZERO = new ComposableSlot(0);
    public static final ComposableSlot ONE = new ComposableSlot(1);
    public static final ComposableSlot TWO = new ComposableSlot(2);
    public static final ComposableSlot THREE = new ComposableSlot(3);
    public static final ComposableSlot FOUR = new ComposableSlot(4);
    public static final ComposableSlot FIVE = new ComposableSlot(5);

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        switch (arity) {
            case 0: {
                final long value = ColorSpec.unbox(p1);
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
                int dirty = ((Number)p3).intValue();
                // When bits 1 and 2 (mask 0x6) of the incoming bits are clear, the color's change
                // state is not yet known, so the composer is asked: 4 marks changed and 2 marks
                // unchanged. Example: p3 = 16 with an unchanged color gives 16 | 2 = 18.
                if ((dirty & 0x6) == 0) {
                    dirty |= (composer.changed(value) ? 4 : 2);
                }
                // The first argument is false only when bits 1 and 4 are set and bit 0 is clear.
                // Worked cases: 18 & 0x13 = 18 gives false, while a changed color (16 | 4 = 20,
                // and 20 & 0x13 = 16) gives true. Bit 0 is passed through as the second argument.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    final androidx.compose.ui.Modifier sized = SizeModifiers.sized(androidx.compose.ui.Modifier.Companion, 20);
                    // Shifting left by 9 and masking with 0x1c00 moves bits 1 to 3 of dirty up to
                    // bits 10 to 12, and then 0x1b0 is ORed in; for dirty = 20 that is 0x800 |
                    // 0x1b0 = 0x9b0.
                    a0.h0_2.b(IconSet.Primary, null, sized, value, composer, (int)((long)(dirty << 9) & 0x1c00L) | 0x1b0, 0);
                } else {
                    // Skipping keeps the previous output of this group in place, so nothing is
                    // drawn again on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final long value = ColorSpec.unbox(p1);
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
                int dirty = ((Number)p3).intValue();
                if ((dirty & 0x6) == 0) {
                    dirty |= (composer.changed(value) ? 4 : 2);
                }
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // Here the color's bits 1 to 3 stay where they are and 0x30 is ORed in; for
                    // dirty = 20 this gives 4 | 0x30 = 52.
                    final int n = dirty & 0xe | 0x30;
                    final androidx.compose.ui.Modifier sized = SizeModifiers.sized(androidx.compose.ui.Modifier.Companion, 20);
                    PackageDividers.divider(n, value, composer, sized);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final long value = ColorSpec.unbox(p1);
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
                int dirty = ((Number)p3).intValue();
                if ((dirty & 0x6) == 0) {
                    dirty |= (composer.changed(value) ? 4 : 2);
                }
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    final androidx.compose.ui.Modifier sized = SizeModifiers.sized(androidx.compose.ui.Modifier.Companion, 20);
                    a0.h0_2.b(IconSet.Secondary, null, sized, value, composer, (int)((long)(dirty << 9) & 0x1c00L) | 0x1b0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final long value = ColorSpec.unbox(p1);
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
                int dirty = ((Number)p3).intValue();
                if ((dirty & 0x6) == 0) {
                    dirty |= (composer.changed(value) ? 4 : 2);
                }
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    final androidx.compose.ui.Modifier sized = SizeModifiers.sized(androidx.compose.ui.Modifier.Companion, 20);
                    a0.h0_2.b(IconSet.Primary, null, sized, value, composer, (int)((long)(dirty << 9) & 0x1c00L) | 0x1b0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final long value = ColorSpec.unbox(p1);
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
                int dirty = ((Number)p3).intValue();
                if ((dirty & 0x6) == 0) {
                    dirty |= (composer.changed(value) ? 4 : 2);
                }
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    final androidx.compose.ui.Modifier sized = SizeModifiers.sized(androidx.compose.ui.Modifier.Companion, 20);
                    a0.h0_2.b(IconSet.Tertiary, null, sized, value, composer, (int)((long)(dirty << 9) & 0x1c00L) | 0x1b0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final long value = ColorSpec.unbox(p1);
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
                int dirty = ((Number)p3).intValue();
                if ((dirty & 0x6) == 0) {
                    dirty |= (composer.changed(value) ? 4 : 2);
                }
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    final androidx.compose.ui.Modifier sized = SizeModifiers.sized(androidx.compose.ui.Modifier.Companion, 20);
                    a0.h0_2.b(IconSet.Secondary, null, sized, value, composer, (int)((long)(dirty << 9) & 0x1c00L) | 0x1b0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
