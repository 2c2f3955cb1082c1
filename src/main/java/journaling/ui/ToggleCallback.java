package journaling.ui;

/**
 * Click handler that sets state to TRUE when enabled, or otherwise calls onDisabled. It never sets
 * state back to false.
 */
public final class ToggleCallback implements o8.Function0 {
    public final int index;

    public final boolean enabled;
    public final o8.Function0 onDisabled;
    public final d0.Z_2 state;


    public ToggleCallback(boolean bool, o8.Function0 function0, d0.Z_2 state, int n) {
        this.index = n;
        this.enabled = bool;
        this.onDisabled = function0;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        // Both index branches act identically: enabled decides between setting state and calling
        // onDisabled.
        switch (n) {
            case 0: {
                if (this.enabled) {
                    Boolean bool = Boolean.TRUE;
                    state.setValue(bool);
                } else {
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
        return Z7.Unit.INSTANCE;
    }
}
