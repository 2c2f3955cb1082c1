/*
 * Wraps a one-argument callback and an Integer, which may be null, into a zero-argument action
 * that hands that Integer to the callback when invoked. Both branches of the kind switch make the
 * same call, so every kind behaves identically.
 */
package app.insights.ui;

public final class IntegerCallbackAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final Integer value;

    public IntegerCallbackAction(kotlin.jvm.functions.Function1 callback, Integer value, int kind) {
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
