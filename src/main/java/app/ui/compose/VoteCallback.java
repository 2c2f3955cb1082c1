/*
 * Adapts a one-argument callback to a no-argument click. Kinds 0 and 1 pass -5000L and 5000L,
 * kinds 2 and 3 pass 0 and 1, kind 4 passes null, and kind 5 passes "dislike".
 */
package app.ui.compose;

// Each kind passes a fixed value to the callback.
public final class VoteCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 $callback;

    public VoteCallback(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 box to Long while kinds 2 and 3 box to Integer, so the callback
                // must accept whichever boxed type its kind supplies.
                this.$callback.invoke(-5000L);
                return Z7.A_2.a;
            case 1:
                this.$callback.invoke(5000L);
                return Z7.A_2.a;
            case 2:
                this.$callback.invoke(0);
                return Z7.A_2.a;
            case 3:
                this.$callback.invoke(1);
                return Z7.A_2.a;
            case 4:
                this.$callback.invoke(null);
                return Z7.A_2.a;
            case 5:
                this.$callback.invoke("dislike");
                return Z7.A_2.a;
            // Any kind above 5 or below 0 takes this branch and passes "like".
            default:
                this.$callback.invoke("like");
                return Z7.A_2.a;
        }
    }
}
