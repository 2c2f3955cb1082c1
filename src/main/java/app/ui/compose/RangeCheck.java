/*
 * Answers scroll-position questions about a ScrollState each time it is called. Kind 0 returns the
 * Pair (value, maxValue), kind 1 whether value is below maxValue, and any other kind whether value
 * is above 0. With value 0 and maxValue 0, kinds 1 and 2 both return false.
 */
package app.ui.compose;

import androidx.compose.foundation.ScrollState;

public final class RangeCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScrollState $range;

    public RangeCheck(ScrollState range, int kind) {
        this.kind = kind;
        this.$range = range;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ScrollState range = this.$range;
                Integer start = range.getValue();
                Integer end = range.getMaxValue();
                return new kotlin.Pair(start, end);
            }
            case 1: {
                ScrollState range = this.$range;
                return range.getValue() < range.getMaxValue();
            }
            default:
                return this.$range.getValue() > 0;
        }
    }
}
