/*
 * Exposes one shared event flow through two fields naming the same instance.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import C8.T_2;

public final class FlowHolder {

    public final MutableSharedFlow events = T_2.b(16, 5, null);

    public final MutableSharedFlow eventsCopy = events;
}
