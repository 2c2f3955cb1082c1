/*
 * Stores an int and a Function1. When invoked with no arguments, it boxes the int and passes it to
 * the callback.
 */
package app.packages.ui2;

public final class IntegerCallbackLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public IntegerCallbackLambda(int value, int variant, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // All five branches, default included, do the same work, so the variant never changes the
        // outcome. With value 3, any variant calls callback with Integer 3 and returns Z7.A_2.a.
        switch (this.variant) {
            case 0:
                // Integer.valueOf returns a shared cached instance for values from -128 to 127, so
                // the callback may receive the same object on repeated calls.
                Integer numValueOf = Integer.valueOf(this.value);
                this.callback.invoke(numValueOf);
                return Z7.A_2.a;
            case 1:
                Integer numValueOf2 = Integer.valueOf(this.value);
                this.callback.invoke(numValueOf2);
                return Z7.A_2.a;
            case 2:
                Integer numValueOf3 = Integer.valueOf(this.value);
                this.callback.invoke(numValueOf3);
                return Z7.A_2.a;
            case 3:
                Integer numValueOf4 = Integer.valueOf(this.value);
                this.callback.invoke(numValueOf4);
                return Z7.A_2.a;
            default:
                Integer numValueOf5 = Integer.valueOf(this.value);
                this.callback.invoke(numValueOf5);
                return Z7.A_2.a;
        }
    }
}
