package app.lifecycle.bridge;

import C8.h_2;
import Z7.A_2;
import d0.o0_2;

/**
 * Collector that writes each received value into state and returns A_2.a; kind is stored, but all
 * four branches behave the same.
 */
public final class StateSetter implements h_2 {

    public final int kind;

    public final o0_2 state;

    public StateSetter(o0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object error, d8.c_2 continuation) {
        // every kind forwards the collected value into the state
        switch (this.kind) {
            // Each call overwrites the previous state value, so only the latest collected value
            // stays visible.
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
