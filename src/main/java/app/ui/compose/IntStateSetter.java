/*
 * Writes an int taken from the argument into the held MutableIntState and returns Z7.A_2.a.
 */
package app.ui.compose;

public final class IntStateSetter implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableIntState target;
    public final int kind;

    public IntStateSetter(androidx.compose.runtime.MutableIntState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kotlin.jvm.functions.Function1
     *   kind 0 -> target.h((int)(((q1.l_2)argument0).a >> 32))
     *   kind 1 -> target.h(((Integer)argument0).intValue())
     *   kind 2 -> target.h(((Integer)argument0).intValue())
     */
    @Override
    public final Object invoke(Object argument0) {
        if (kind == 0) {
            // The width sits in the high 32 bits of the packed IntSize: width 120 and height 40
            // pack as (120 << 32) | 40, and shifting right by 32 gives 120.
            int selectedIndex =
                    (int) (((androidx.compose.ui.unit.IntSize) argument0).getPackedValue() >> 32);
            target.setIntValue(selectedIndex);
        } else if (kind == 1) {
            // Kinds 1 and 2 behave the same, and both need an Integer argument.
            int value = ((Integer) argument0).intValue();
            target.setIntValue(value);
        } else {
            int value2 = ((Integer) argument0).intValue();
            target.setIntValue(value2);
        }
        return Z7.A_2.a;
    }
}
