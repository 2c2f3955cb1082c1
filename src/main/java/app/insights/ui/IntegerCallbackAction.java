package app.insights.ui;

/**
 * Passes value to callback on click. Both branches are identical, so kind does not change the
 * outcome.
 */
public final class IntegerCallbackAction implements o8.a_2 {

    public final int kind;

    public final o8.c_2 callback;

    public final Integer value;

    public IntegerCallbackAction(o8.c_2 callback, Integer value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer remoteId = this.value;
                this.callback.invoke(remoteId);
                return Z7.A_2.a;
            }
            default: {
                Integer remoteId = this.value;
                this.callback.invoke(remoteId);
                return Z7.A_2.a;
            }
        }
    }
}
