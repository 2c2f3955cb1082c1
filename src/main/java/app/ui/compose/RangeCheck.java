package app.ui.compose;

import w.N0_2;

/**
 * Kind 0 returns both bounds as a pair. Kind 1 tells whether start is strictly below end, so equal
 * bounds give false. Any other kind tells whether start is positive.
 */
public final class RangeCheck implements o8.a_2 {
    public final int kind;
    public final N0_2 $range;

    public RangeCheck(N0_2 range, int kind) {
        this.kind = kind;
        this.$range = range;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                N0_2 range = this.$range;
                Integer start = range.a.g();
                Integer end = range.e.g();
                return new Z7.k(start, end);
            }
            case 1: {
                N0_2 range = this.$range;
                return range.a.g() < range.e.g();
            }
            default:
                return this.$range.a.g() > 0;
        }
    }
}
