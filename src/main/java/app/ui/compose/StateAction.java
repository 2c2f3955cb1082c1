package app.ui.compose;

import java.util.List;

/**
 * A zero-argument action on one state holder. Setter kinds return Z7.A_2.a, and getter kinds
 * return the value read.
 */
public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * kotlin.jvm.functions.Function0
     *   kind 0 -> state.setValue(true)
     *   kind 1 -> state.setValue(false)
     *   kind 2 -> setVisible(state, true)
     *   kind 3 -> setVisible(state, false)
     *   kind 4 -> setVisible(state, false)
     *   kind 5 -> new androidx.compose.foundation.lazy.LazyListScope(state.getValue())
     *   kind 6 -> new F.g_2(state.getValue())
     *   kind 7 -> (G.E_2) state.getValue().invoke()
     *   kind 8 -> state.setValue(null)
     *   kind 9 -> state.setValue(null)
     *   kind 10 -> state != null ? (List) state.getValue() : null
     *   kind 11 -> state.getValue()
     *   kind 12 -> state.setValue(false)
     *   kind 13 -> state.setValue(null)
     *   kind 14 -> state.setValue(true)
     *   kind 15 -> state.setValue(false)
     *   kind 16 -> state.setValue(false)
     *   kind 17 -> state.setValue(true)
     *   kind 18 -> state.setValue(false)
     *   kind 19 -> state.getValue(), failing with "Required value was null." when it is null
     *   kind 20 -> state.getValue(), failing with "Required value was null." when it is null
     *   kind 21 -> state.setValue(true)
     *   kind 22 -> state.setValue(false)
     *   kind 23 -> state.getValue(), failing with "Required value was null." when it is null
     *   kind 24 -> state.setValue(false)
     *   kind 25 -> state.setValue(false)
     *   kind 26 -> state.setValue(false)
     *   kind 27 -> state.setValue(true)
     *   kind 28 -> (androidx.compose.ui.layout.LayoutCoordinates) state.getValue()
     *   else -> state.getValue().invoke()
     */
    @Override
    public final Object invoke() {
        // Kinds outside 0..28 fall to the last branch. It calls the stored value as an kotlin.jvm.functions.Function0 and
        // drops that call's result.
        Object result;
        if (kind == 0) {
            state.setValue(true);
            result = Z7.A_2.a;
        } else if (kind == 1) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 2) {
            PlayerUi.setVisible(state, true);
            result = Z7.A_2.a;
        } else if (kind == 3) {
            PlayerUi.setVisible(state, false);
            result = Z7.A_2.a;
        } else if (kind == 4) {
            PlayerUi.setVisible(state, false);
            result = Z7.A_2.a;
        } else if (kind == 5) {
            // Kinds 5 and 6 need the stored value to be an kotlin.jvm.functions.Function1, or the cast throws.
            result = new androidx.compose.foundation.lazy.LazyListIntervalContent((kotlin.jvm.functions.Function1) state.getValue());
        } else if (kind == 6) {
            result = new androidx.compose.foundation.lazy.grid.LazyGridIntervalContent((kotlin.jvm.functions.Function1) state.getValue());
        } else if (kind == 7) {
            result = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
        } else if (kind == 8) {
            state.setValue(null);
            result = Z7.A_2.a;
        } else if (kind == 9) {
            state.setValue(null);
            result = Z7.A_2.a;
        } else if (kind == 10) {
            // Kind 10 is the only branch that accepts a null state and yields null. Every other
            // kind needs a non-null state.
            result = (state != null) ? (List) state.getValue() : null;
        } else if (kind == 11) {
            // The cast throws if the stored value is not a Boolean.
            result = (Boolean) state.getValue();
        } else if (kind == 12) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 13) {
            state.setValue(null);
            result = Z7.A_2.a;
        } else if (kind == 14) {
            state.setValue(true);
            result = Z7.A_2.a;
        } else if (kind == 15) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 16) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 17) {
            state.setValue(true);
            result = Z7.A_2.a;
        } else if (kind == 18) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 19) {
            // Kinds 19, 20 and 23 reject a null value. They call B.b_2.d with the message and then
            // throw kotlin.NoWhenBranchMatchedException instead of returning.
            androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
            if (value == null) {
                B.b_2.d("Required value was null.");
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = value;
        } else if (kind == 20) {
            androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
            if (value == null) {
                B.b_2.d("Required value was null.");
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = value;
        } else if (kind == 21) {
            state.setValue(true);
            result = Z7.A_2.a;
        } else if (kind == 22) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 23) {
            androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
            if (value == null) {
                B.b_2.d("Required value was null.");
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = value;
        } else if (kind == 24) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 25) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 26) {
            state.setValue(false);
            result = Z7.A_2.a;
        } else if (kind == 27) {
            state.setValue(true);
            result = Z7.A_2.a;
        } else if (kind == 28) {
            // Unlike 19, 20 and 23, kind 28 returns a null value as it is.
            result = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
        } else {
            ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
            result = Z7.A_2.a;
        }
        return result;
    }
}
