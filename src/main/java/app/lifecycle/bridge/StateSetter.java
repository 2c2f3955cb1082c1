/*
 * Collects a flow into a Compose MutableState: each emitted value replaces the state's current
 * value, so the state holds the latest emission. emit never suspends and returns as soon as the
 * value is written.
 */
package app.lifecycle.bridge;

import kotlinx.coroutines.flow.FlowCollector;
import Z7.A_2;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements FlowCollector {

    public final int kind;

    /**
     * Each emission overwrites this target; earlier values are not kept.
     */
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object error, kotlin.coroutines.Continuation continuation) {
        // every kind forwards the collected value into the state
        switch (this.kind) {
            case 0:
                state.setValue(error);
                return A_2.a;
            case 1:
                state.setValue(error);
                return A_2.a;
            case 2:
                state.setValue(error);
                return A_2.a;
            default:
                state.setValue(error);
                return A_2.a;
        }
    }
}
