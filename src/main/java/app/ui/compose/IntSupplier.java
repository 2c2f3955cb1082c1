/*
 * Supplies a value built from the held int, with kind choosing how it is built.
 */
package app.ui.compose;

public final class IntSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor; since kind is the last constructor argument, IntSupplier(3, 5)
     * means value 3 and kind 5.
     */
    public final int kind;
    public final int value;

    public IntSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * kotlin.jvm.functions.Function0
     *   kind 0 -> u3.a_2.j0(value)
     *   kind 1 -> u3.a_2.j0(value)
     *   kind 2 -> u3.a_2.j0(value)
     *   kind 3 -> u3.a_2.j0(value)
     *   kind 4 -> u3.a_2.j0(value)
     *   kind 5 -> new d0.f0_2(c_2.p(value, 0, 2))
     *   kind 6 -> u3.a_2.j0(value)
     *   kind 7 -> u3.a_2.j0(value)
     *   kind 8 -> u3.a_2.j0(value)
     *   kind 9 -> u3.a_2.j0(value)
     *   kind 10 -> u3.a_2.j0(value)
     *   kind 11 -> u3.a_2.j0(value)
     *   else -> u3.a_2.j0(value)
     */
    @Override
    public final Object invoke() {
        Object obj;
        // Every kind except 5, including any unlisted kind, returns u3.a_2.j0(value).
        if (kind == 0) {
            obj = u3.a_2.j0(value);
        } else if (kind == 1) {
            obj = u3.a_2.j0(value);
        } else if (kind == 2) {
            obj = u3.a_2.j0(value);
        } else if (kind == 3) {
            obj = u3.a_2.j0(value);
        } else if (kind == 4) {
            obj = u3.a_2.j0(value);
        } else if (kind == 5) {
            // Kind 5 returns a new MutableIntState that starts from c_2.p(value, 0, 2) rather than
            // from value itself, and each invoke makes a fresh state object.
            int clamped = android.support.v4.media.session.c_2.p(value, 0, 2);
            obj = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(clamped);
        } else if (kind == 6) {
            obj = u3.a_2.j0(value);
        } else if (kind == 7) {
            obj = u3.a_2.j0(value);
        } else if (kind == 8) {
            obj = u3.a_2.j0(value);
        } else if (kind == 9) {
            obj = u3.a_2.j0(value);
        } else if (kind == 10) {
            obj = u3.a_2.j0(value);
        } else if (kind == 11) {
            obj = u3.a_2.j0(value);
        } else {
            obj = u3.a_2.j0(value);
        }
        // The result type depends on kind, so a caller has to know which kind it built before
        // casting the result.
        return obj;
    }
}
