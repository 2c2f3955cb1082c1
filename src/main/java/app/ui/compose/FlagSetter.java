/*
 * Calls onVisibilityChanged on the held ContentDetailViewModel with true when kind is 0 and with
 * false for any other kind, then returns Z7.A_2.a.
 */
package app.ui.compose;

public final class FlagSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ContentDetailViewModel holder;

    public FlagSetter(ContentDetailViewModel holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.holder.onVisibilityChanged(true);
        } else {
            this.holder.onVisibilityChanged(false);
        }

        return Z7.A_2.a;
    }
}
