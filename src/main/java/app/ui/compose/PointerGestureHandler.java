/*
 * Starts one of two drag-style gesture coroutines on a PointerInputScope, both driven by the same
 * four captured values. Kind 0 hands a DragHandler to m2_2.d and returns that result as is. Any
 * other kind wraps the values in a HorizontalDragHandler and runs it through y.h0_2 and y.l_2.k,
 * mapping a finished result to Z7.A_2.a.
 */
package app.ui.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import y.m2_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final boolean $isEnabled;
    public final long $holdTimeout;
    public final kotlin.jvm.functions.Function1 $onGesture;
    public final androidx.compose.runtime.MutableIntState state;

    /**
     * $holdTimeout is passed on as the long offset argument of DragHandler and
     * HorizontalDragHandler, so in kind 0 it reaches PlayerUiKt.seekToFraction.
     */
    public PointerGestureHandler(boolean isEnabled, long holdTimeout, kotlin.jvm.functions.Function1 onGesture, androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.$isEnabled = isEnabled;
        this.$holdTimeout = holdTimeout;
        this.$onGesture = onGesture;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 onGesture = this.$onGesture;
                androidx.compose.runtime.MutableIntState state = this.state;
                boolean isEnabled = this.$isEnabled;
                long holdTimeout = this.$holdTimeout;
                return m2_2.d(pointerInputScope, new DragHandler(isEnabled, holdTimeout, onGesture, state), continuation);
            }
            default: {
                kotlin.jvm.functions.Function1 onGesture = this.$onGesture;
                androidx.compose.runtime.MutableIntState state = this.state;
                boolean isEnabled = this.$isEnabled;
                long holdTimeout = this.$holdTimeout;
                HorizontalDragHandler dragHandler = new HorizontalDragHandler(isEnabled, holdTimeout, onGesture, state, 0);
                float threshold = y.l0_2.a;
                // Fresh callback objects are built on every invoke: one v9.v_2(25) and two
                // separate v4.a_2(22) instances for the y.h0_2 block.
                v9.v_2 startCallback = new v9.v_2(25);
                v4.a_2 endCallback = new v4.a_2(22);
                v4.a_2 cancelCallback = new v4.a_2(22);
                Object result = y.l_2.k(pointerInputScope, new y.h0_2(startCallback, dragHandler, endCallback, cancelCallback, null), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Z7.A_2.a : result;
            }
        }
    }
}
