package app.ui.compose;

public final class IntStateSetter implements o8.c_2 {
    public final d0.f0_2 target;
    public final int kind;

    public IntStateSetter(d0.f0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * o8.c_2
     *   kind 0 -> target.h((int)(((q1.l_2)argument0).a >> 32))
     *   kind 1 -> target.h(((Integer)argument0).intValue())
     *   kind 2 -> target.h(((Integer)argument0).intValue())
     */
    @Override
    public final Object invoke(Object argument0) {
        if (kind == 0) {
            // Kind 0 takes the upper 32 bits of the packed long. For example, a =
            // 0x0000000500000003 gives 5.
            int selectedIndex =
                    (int) (((q1.l_2) argument0).a >> 32);
            target.h(selectedIndex);
        } else if (kind == 1) {
            int value = ((Integer) argument0).intValue();
            target.h(value);
        } else {
            // Kind 2 and any unknown kind behave like kind 1. argument0 must be a non-null
            // Integer.
            int value2 = ((Integer) argument0).intValue();
            target.h(value2);
        }
        return Z7.A_2.a;
    }
}
