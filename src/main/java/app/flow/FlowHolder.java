package app.flow;

import C8.S_2;
import C8.T_2;

public final class FlowHolder {

    public final S_2 events = T_2.b(16, 5, null);

    /**
     * The same object as events, not a copy, so both names share emissions.
     */
    public final S_2 eventsCopy = events;
}
