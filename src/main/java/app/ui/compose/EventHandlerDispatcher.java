/*
 * Selects one of nine pointer-input coroutines by kind, each built around the single stored
 * $config object, and starts it from a PointerInputScope. The kind chosen at construction fixes
 * the type $config must have; a mismatch surfaces only when invoke runs, as a ClassCastException.
 * Kinds 0, 5 and 7 run their block through awaitPointerEventScope, kinds 1 and 6 through z8.E_2.l,
 * and the rest through y.l_2.k. Every branch passes the coroutine suspension marker through
 * unchanged so the caller suspends, and otherwise returns Z7.A_2.a whatever the block produced.
 */
package app.ui.compose;

import app.packages.ui2.FunctionReferenceAdapter;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EventHandlerDispatcher implements PointerInputEventHandler {
    public final int kind;
    /**
     * Held as Object because its type depends on kind; each branch of invoke casts it to the type
     * that kind expects.
     */
    public final Object $config;

    public EventHandlerDispatcher(int kind, Object config) {
        this.kind = kind;
        this.$config = config;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                TouchTracker tracker = (TouchTracker) this.$config;
                TouchTrackerLoop loop = new TouchTrackerLoop(tracker, null);
                // awaitPointerEventScope is called on the scope cast to
                // SuspendingPointerInputModifierNodeImpl, so for kinds 0, 5 and 7 the scope passed
                // in must be that implementation.
                Object result = ((androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) pointerInputScope).awaitPointerEventScope(loop, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
            case 1: {
                H.c_2 config = (H.c_2) this.$config;
                Object result = z8.E_2.l(new H.g_2(pointerInputScope, config, null), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
            case 2: {
                W.i0_2 config = (W.i0_2) this.$config;
                // config.A and config.z are read once, when this handler starts, and only those
                // references reach the W.E_2 block; a later reassignment of those fields on config
                // is not seen by it.
                Q5.r_2 first = config.A;
                W.g0_2 second = config.z;
                androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl pointerNode = (androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) pointerInputScope;
                pointerNode.getClass();
                // The ViewConfiguration is looked up from the node through T0.k.x and wrapped in
                // G.g0_2 before it is handed to the gesture block.
                ViewConfiguration viewConfiguration = T0.k.x(pointerNode).getViewConfiguration();
                G.g0_2 wrapped = new G.g0_2(viewConfiguration);
                Object result = y.l_2.k(pointerInputScope, new W.E_2(wrapped, first, second, null), continuation);
                // Maps a finished result to Z7.A_2.a; the return below then yields either the
                // suspension marker or Z7.A_2.a.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Z7.A_2.a;
                }
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
            case 3: {
                R.h_2 config = (R.h_2) this.$config;
                // Wraps config's tryShowContextMenu method as a bound function reference so the
                // P.b_2 block can call it; the descriptor string gives the method one long
                // parameter.
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, config, R.h_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 6);
                Object result = y.l_2.k(pointerInputScope, new P.b_2(reference, null), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Z7.A_2.a;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 4: {
                T.d_2 config = (T.d_2) this.$config;
                Object result = y.l_2.k(pointerInputScope, new T.c_2(config, null), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
            case 5: {
                L.C_2 config = (L.C_2) this.$config;
                W.J_2 block = new W.J_2(config, null);
                Object result = ((androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) pointerInputScope).awaitPointerEventScope(block, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
            case 6: {
                L.m0_2 config = (L.m0_2) this.$config;
                Object result = z8.E_2.l(new L.h0_2(pointerInputScope, config, null), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Z7.A_2.a;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 7: {
                // Kind 7 is the only kind whose config is a plain Compose MutableState, which is
                // handed to the d5.e_2 block.
                androidx.compose.runtime.MutableState config = (androidx.compose.runtime.MutableState) this.$config;
                d5.e_2 block = new d5.e_2(config, null);
                Object result = ((androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl) pointerInputScope).awaitPointerEventScope(block, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
            default: {
                w.u_2 config = (w.u_2) this.$config;
                Object result = y.l_2.k(pointerInputScope, new w.t_2(config, null), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
        }
    }
}
