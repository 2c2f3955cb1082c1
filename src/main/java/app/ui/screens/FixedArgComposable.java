/*
 * Compose lambda that unboxes and drops its Integer argument, then calls ReportScreens.CountLabel
 * with the stored value, the adjusted flags and the composer.
 */
package app.ui.screens;

public final class FixedArgComposable implements kotlin.jvm.functions.Function2 {
    public final int value;
    public final int flags;

    public FixedArgComposable(int value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // flags | 1 forces bit 0 on before d0.q_2.I, so flags 6 becomes 7.
        int changedFlags = d0.q_2.I(this.flags | 1);
        ReportScreens.CountLabel(this.value, changedFlags, composer);
        return Z7.A_2.a;
    }
}
