package journaling.ui;

/**
 * Zero-argument callback that sets state to TRUE when enabled and otherwise calls onDisabled,
 * leaving state unchanged. Both index values lead to the same steps, so index does not change the
 * result.
 */
public final class ToggleCallback implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDisabled;
    public final androidx.compose.runtime.MutableState state;


    public ToggleCallback(boolean bool, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState state, int n) {
        this.index = n;
        this.enabled = bool;
        this.onDisabled = function0;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        switch (n) {
            case 0: {
                if (this.enabled) {
                    Boolean bool = Boolean.TRUE;
                    // Repeated calls while enabled write TRUE again, so the value stays TRUE.
                    state.setValue(bool);
                } else {
                    // Called once per invoke; state is not touched on this path.
                    this.onDisabled.invoke();
                }

                break;
            }
            default: {
                if (this.enabled) {
                    Boolean bool = Boolean.TRUE;
                    state.setValue(bool);
                } else {
                    this.onDisabled.invoke();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
